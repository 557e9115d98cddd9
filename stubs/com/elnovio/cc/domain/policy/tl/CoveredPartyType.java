// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class CoveredPartyType extends TypeKey {
  public static final TypeListHolder<CoveredPartyType> TYPE = new TypeListHolder<>(CoveredPartyType.class, CoveredPartyType::new);

  public static CoveredPartyType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
