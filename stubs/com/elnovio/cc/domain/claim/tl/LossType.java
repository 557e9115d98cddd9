// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of a loss. */
public class LossType extends TypeKey {
  public static final TypeListHolder<LossType> TYPE = new TypeListHolder<>(LossType.class, LossType::new);

  public static LossType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
