// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class UnderwritingCompanyType extends TypeKey {
  public static final TypeListHolder<UnderwritingCompanyType> TYPE = new TypeListHolder<>(UnderwritingCompanyType.class, UnderwritingCompanyType::new);

  public static UnderwritingCompanyType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
