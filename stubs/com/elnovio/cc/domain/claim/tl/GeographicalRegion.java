// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class GeographicalRegion extends TypeKey {
  public static final TypeListHolder<GeographicalRegion> TYPE = new TypeListHolder<>(GeographicalRegion.class, GeographicalRegion::new);

  public static GeographicalRegion getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
