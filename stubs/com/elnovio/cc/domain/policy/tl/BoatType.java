// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of a boat. */
public class BoatType extends TypeKey {
  public static final TypeListHolder<BoatType> TYPE = new TypeListHolder<>(BoatType.class, BoatType::new);

  public static BoatType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
