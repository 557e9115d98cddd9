// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class OccupancyType extends TypeKey {
  public static final TypeListHolder<OccupancyType> TYPE = new TypeListHolder<>(OccupancyType.class, OccupancyType::new);

  public static OccupancyType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
