// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The maker of a vehicle. */
public class VehicleManufacturer extends TypeKey {
  public static final TypeListHolder<VehicleManufacturer> TYPE = new TypeListHolder<>(VehicleManufacturer.class, VehicleManufacturer::new);

  public static VehicleManufacturer getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
