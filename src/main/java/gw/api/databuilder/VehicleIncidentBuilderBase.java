/*
 * Holds the vehicle setters shared by vehicle incident builders; the self type B and thisAsB make
 * chained calls return the concrete subclass, so VehicleIncidentBuilder keeps its own methods
 * after withVehicle.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.VehicleIncident;
import com.elnovio.cc.domain.policy.Vehicle;

import gw.entity.IEntityType;

public class VehicleIncidentBuilderBase<T extends VehicleIncident, B extends VehicleIncidentBuilderBase<T, B>> extends IncidentBuilderBase<T, B> {

  protected VehicleIncidentBuilderBase(IEntityType type) {
    super(type);
  }

  public B withVehicle(Vehicle vehicle) {
    set(VehicleIncident.VEHICLE_PROP.get(), vehicle);
    return thisAsB();
  }

  public B withVehicle(ValueGenerator<? extends Vehicle> vehicle) {
    set(VehicleIncident.VEHICLE_PROP.get(), vehicle);
    return thisAsB();
  }
}
