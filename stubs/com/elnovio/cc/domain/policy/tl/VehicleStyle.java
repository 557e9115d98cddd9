// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The style of a vehicle. */
public class VehicleStyle extends TypeKey {
  public static final TypeListHolder<VehicleStyle> TYPE = new TypeListHolder<>(VehicleStyle.class, VehicleStyle::new);

  public static VehicleStyle getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
