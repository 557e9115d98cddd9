// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class RoomType extends TypeKey {
  public static final TypeListHolder<RoomType> TYPE = new TypeListHolder<>(RoomType.class, RoomType::new);

  public static RoomType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
