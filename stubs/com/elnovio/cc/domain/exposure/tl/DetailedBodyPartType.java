// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A detailed part of the body; its categories are the body parts (BodyPartType) it is in. */
public class DetailedBodyPartType extends TypeKey {
  public static final TypeListHolder<DetailedBodyPartType> TYPE = new TypeListHolder<>(DetailedBodyPartType.class, DetailedBodyPartType::new);

  public static DetailedBodyPartType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
