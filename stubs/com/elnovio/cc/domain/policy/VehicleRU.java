// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface VehicleRU extends RiskUnit {
  EntityTypeHolder TYPE = new EntityTypeHolder(VehicleRU.class);
  PropertyHolder<IColumnPropertyInfo> VEHICLELOCATION_PROP = PropertyHolder.column(VehicleRU.class, "Vehiclelocation", PolicyLocation.class);
  PropertyHolder<IColumnPropertyInfo> VEHICLE_PROP = PropertyHolder.column(VehicleRU.class, "Vehicle", Vehicle.class);
}
