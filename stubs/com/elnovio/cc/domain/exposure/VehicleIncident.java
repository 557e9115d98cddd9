// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.exposure.tl.LossOccured;
import com.elnovio.cc.domain.claim.Claim;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.policy.Vehicle;
import com.elnovio.cc.domain.contact.Address;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface VehicleIncident extends Incident {
  EntityTypeHolder TYPE = new EntityTypeHolder(VehicleIncident.class);
  PropertyHolder<IColumnPropertyInfo> LOSSOCCURED_PROP = PropertyHolder.column(VehicleIncident.class, "LossOccured", LossOccured.class);
  PropertyHolder<IColumnPropertyInfo> HITANDRUN_PROP = PropertyHolder.column(VehicleIncident.class, "HitAndRun", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> OWNERRETAININGSALVAGE_PROP = PropertyHolder.column(VehicleIncident.class, "OwnerRetainingSalvage", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> PHANTOMVEHICLE_PROP = PropertyHolder.column(VehicleIncident.class, "PhantomVehicle", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> RECOVERYLOCATION_PROP = PropertyHolder.column(VehicleIncident.class, "RecoveryLocation", Address.class);
  PropertyHolder<IColumnPropertyInfo> VEHICLE_PROP = PropertyHolder.column(VehicleIncident.class, "Vehicle", Vehicle.class);

  Claim getClaim();
  void setDescription(String description);
  void setVehicle(Vehicle vehicle);
}
