// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.geodata.zone.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of a zone. */
public class ZoneType extends TypeKey {
  public static final TypeListHolder<ZoneType> TYPE = new TypeListHolder<>(ZoneType.class, ZoneType::new);

  public static ZoneType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
