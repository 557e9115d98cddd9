// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class LossPartyType extends TypeKey {
  public static final TypeListHolder<LossPartyType> TYPE = new TypeListHolder<>(LossPartyType.class, LossPartyType::new);

  public static LossPartyType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
