// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class VehicleLineItemCategory extends TypeKey {
  public static final TypeListHolder<VehicleLineItemCategory> TYPE = new TypeListHolder<>(VehicleLineItemCategory.class, VehicleLineItemCategory::new);

  public static VehicleLineItemCategory getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
