// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class WaterSource extends TypeKey {
  public static final TypeListHolder<WaterSource> TYPE = new TypeListHolder<>(WaterSource.class, WaterSource::new);

  public static WaterSource getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
