// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A part of the body. */
public class BodyPartType extends TypeKey {
  public static final TypeListHolder<BodyPartType> TYPE = new TypeListHolder<>(BodyPartType.class, BodyPartType::new);

  public static BodyPartType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
