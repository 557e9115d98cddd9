// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ClaimantType extends TypeKey {
  public static final TypeListHolder<ClaimantType> TYPE = new TypeListHolder<>(ClaimantType.class, ClaimantType::new);

  public static ClaimantType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
