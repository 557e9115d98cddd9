/*
 * Builds VehicleRU risk units with a vehicle, a location and coverages; each overload that takes a
 * Vehicle or PolicyLocation wraps it with wrapBean and delegates to the generator form.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.RiskUnitBuilderBase;
import com.elnovio.cc.domain.policy.Vehicle;
import com.elnovio.cc.domain.policy.VehicleRU;

public class VehicleRUBuilder extends RiskUnitBuilderBase<VehicleRU, VehicleRUBuilder> {

  public VehicleRUBuilder() {
    super(VehicleRU.TYPE.get());
  }

  public VehicleRUBuilder withVehicle(ValueGenerator<Vehicle> vehicleBuilder) {
    set(VehicleRU.VEHICLE_PROP.get(), vehicleBuilder);
    return this;
  }

  public VehicleRUBuilder withLocation(PolicyLocation location) {
    return withLocation(wrapBean(location));
  }

  public VehicleRUBuilder withLocation(ValueGenerator<? extends PolicyLocation> location) {
    set(VehicleRU.VEHICLELOCATION_PROP.get(), location);
    return this;
  }

  public VehicleRUBuilder withVehicle(Vehicle vehicle) {
    return withVehicle(wrapBean(vehicle));
  }

  /**
   * Uses a fresh uiReadyVehicle generator for the vehicle and delegates to the one-argument form.
   */
  public static VehicleRUBuilder uiReadyRiskUnit() {
    return  uiReadyRiskUnit(VehicleBuilder.uiReadyVehicle());
  }
  
  /**
   * Attaches the unit to the policy from CCBuilderUtil.EXISTING_OR_NEW_PER_AUTO_POLICY, numbers it
   * with withNextRUNumber, and adds one ABI and one APD coverage.
   */
  public static VehicleRUBuilder uiReadyRiskUnit( ValueGenerator<Vehicle> vehicleBuilder ) {
    return  new VehicleRUBuilder().
      onPolicy( CCBuilderUtil.EXISTING_OR_NEW_PER_AUTO_POLICY ).
      withVehicle( vehicleBuilder ).           
      withNextRUNumber().
      withCoverage( VehicleCoverageBuilder.getSimpleABICoverageBuilder() ).
      withCoverage( VehicleCoverageBuilder.getSimpleAPDCoverageBuilder() );
  }

  /**
   * Unlike uiReadyRiskUnit, this sets no policy and no risk unit number, only the vehicle and the
   * same two coverages.
   */
  public static VehicleRUBuilder getSimpleVehicleRUBuilder() {
    return  new VehicleRUBuilder().
        withVehicle( VehicleBuilder.getSimpleVehicleBuilder() ).
        withCoverage( VehicleCoverageBuilder.getSimpleABICoverageBuilder() ).
        withCoverage( VehicleCoverageBuilder.getSimpleAPDCoverageBuilder() );
  }
}
