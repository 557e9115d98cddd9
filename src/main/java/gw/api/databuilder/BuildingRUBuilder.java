/*
 * Builds BuildingRU risk units on top of RiskUnitBuilderBase, adding a policy location and a
 * building. Each entity overload wraps its argument with wrapBean and delegates to the generator
 * overload, which records the property and returns the builder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.Building;
import com.elnovio.cc.domain.policy.BuildingRU;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.RiskUnitBuilderBase;

public class BuildingRUBuilder extends RiskUnitBuilderBase<BuildingRU, BuildingRUBuilder> {

  public BuildingRUBuilder() {
    super(BuildingRU.TYPE.get());
  }

  public BuildingRUBuilder withPolicyLocation(PolicyLocation policyLocation) {
    return withPolicyLocation(wrapBean(policyLocation));
  }

  /**
   * Reached from the entity overload above as well, so this is the single place the policy
   * location is recorded.
   */
  public BuildingRUBuilder withPolicyLocation(ValueGenerator<? extends PolicyLocation> policyLocation) {
    set(BuildingRU.POLICYLOCATION_PROP.get(), policyLocation);
    return this;
  }

  public BuildingRUBuilder withBuilding(Building building) {
    return withBuilding(wrapBean(building));
  }

  public BuildingRUBuilder withBuilding(ValueGenerator<? extends Building> building) {
    set(BuildingRU.BUILDING_PROP.get(), building);
    return this;
  }

}
