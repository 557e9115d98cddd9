// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class WitnessPosition extends TypeKey {
  public static final TypeListHolder<WitnessPosition> TYPE = new TypeListHolder<>(WitnessPosition.class, WitnessPosition::new);

  public static WitnessPosition getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
