// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class UnderwritingGroupType extends TypeKey {
  public static final TypeListHolder<UnderwritingGroupType> TYPE = new TypeListHolder<>(UnderwritingGroupType.class, UnderwritingGroupType::new);

  public static UnderwritingGroupType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
