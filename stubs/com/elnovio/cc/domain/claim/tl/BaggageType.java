// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class BaggageType extends TypeKey {
  public static final TypeListHolder<BaggageType> TYPE = new TypeListHolder<>(BaggageType.class, BaggageType::new);

  public static BaggageType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
