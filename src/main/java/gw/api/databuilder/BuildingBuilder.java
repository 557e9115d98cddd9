/*
 * Builds Building test entities by recording a building number, notes and a policy location on the
 * inherited builder, each setter returning the builder for chaining.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.Building;
import com.elnovio.cc.domain.policy.PolicyLocation;

public class BuildingBuilder extends CCDataBuilder<Building, BuildingBuilder> {

  public BuildingBuilder() {
    super(Building.TYPE.get());
  }

  public BuildingBuilder withBuildingNumber(String buildingNumber) {
    set(Building.BUILDINGNUMBER_PROP.get(), buildingNumber);
    return this;
  }

  /**
   * Passes the entity directly, without wrapBean, so both overloads write the same
   * POLICYLOCATION_PROP with different argument kinds.
   */
  public BuildingBuilder onPolicyLocation(PolicyLocation policyLocation) {
    set(Building.POLICYLOCATION_PROP.get(), policyLocation);
    return this;
  }

  public BuildingBuilder onPolicyLocation(ValueGenerator<? extends PolicyLocation> policyLocation) {
    set(Building.POLICYLOCATION_PROP.get(), policyLocation);
    return this;
  }

  public BuildingBuilder withNotes(String notes) {
    set(Building.NOTES_PROP.get(), notes);
    return this;
  }

}
