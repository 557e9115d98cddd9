// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The style of an off-road vehicle. */
public class OffRoadVehicleStyle extends TypeKey {
  public static final TypeListHolder<OffRoadVehicleStyle> TYPE = new TypeListHolder<>(OffRoadVehicleStyle.class, OffRoadVehicleStyle::new);

  public static OffRoadVehicleStyle getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
