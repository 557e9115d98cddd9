/*
 * Builds every kind of location-based risk unit, plus a plain RiskUnit, in a shared bundle, then
 * commits and checks each unit's links with assertNamed. The first test covers links given either
 * as entities or as builders, and the second covers how withNextRUNumber picks a number from units
 * already on the policy. Builders passed in place of entities are created in the same bundle by
 * the outer builder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.Building;
import com.elnovio.cc.domain.policy.BuildingRU;
import com.elnovio.cc.domain.policy.GeneralLiabilityRU;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.RiskUnit;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.MetricLimitAndThresholdBuildersTest.assertNamed;
import static gw.api.databuilder.PolicyBuildersTest.policy;
import static org.junit.Assert.assertEquals;

public class LocationRiskUnitBuildersTest {

  @Test
  public void riskUnitsOfEachKindKeepTheirLocationBuildingAndPolicy() {
    Bundle bundle = new EntityBundleImpl();
    Policy policy = policy(bundle, "RU-12", "prop_comm");
    var location = new PolicyLocationBuilder().onPolicy(policy).withLocationNumber("1").create(bundle);
    var building = new BuildingBuilder().withBuildingNumber("B1").onPolicyLocation(location).create(bundle);
    var classCode = new ClassCodeBuilder().withCode("CC-7").onPolicy(policy).create(bundle);
    var buildingRU = new BuildingRUBuilder().onPolicy(policy).withPolicyLocation(location).withBuilding(building).withRUNumber(1).create(bundle);
    // This unit has no onPolicy. Its location and building come from builders rather than existing
    // entities.
    var builtParts = new BuildingRUBuilder().withPolicyLocation(new PolicyLocationBuilder().withLocationNumber("4"))
        .withBuilding(new BuildingBuilder().withBuildingNumber("B4")).create(bundle);
    var liability = new GeneralLiabilityRUBuilder().onPolicy(policy)
        .withPolicyLocation(new PolicyLocationBuilder().onPolicy(policy).withLocationNumber("2")).create(bundle);
    var liabilityAtLocation = new GeneralLiabilityRUBuilder().withPolicyLocation(location).create(bundle);
    // withProperty sets the same PolicyLocation link that withPolicyLocation sets. The check below
    // reads it back under the name "PolicyLocation".
    var byProperty = new LocationBasedRUBuilder().onPolicy(policy).withProperty(location).withBuilding(building).withClassCode(classCode).create(bundle);
    var byBuiltProperty = new LocationBasedRUBuilder().withProperty(new PolicyLocationBuilder().withLocationNumber("3")).create(bundle);
    var byPolicyLocation = new LocationBasedRUBuilder().withPolicyLocation(new PolicyLocationBuilder().withLocationNumber("5")).create(bundle);
    var atLocation = new LocationBasedRUBuilder().withPolicyLocation(location).create(bundle);
    var plain = new RiskUnitBuilder().onPolicy(policy).withRUNumber(7).create(bundle);
    bundle.commit();

    assertNamed(buildingRU, "PolicyLocation", location, "Building", building, "RUNumber", 1, "Policy", policy);
    // getProperty on a building unit returns the location that was set as its PolicyLocation.
    assertEquals(location.getId(), TestDataUtil.reload(buildingRU).getProperty().getId());
    BuildingRU reloadedParts = TestDataUtil.reload(builtParts);
    assertNamed(reloadedParts.getProperty(), "LocationNumber", "4");
    assertNamed((Building) value(reloadedParts, BuildingRU.BUILDING_PROP), "BuildingNumber", "B4");
    assertNamed((PolicyLocation) value(TestDataUtil.reload(liability), GeneralLiabilityRU.POLICYLOCATION_PROP), "LocationNumber", "2", "Policy", policy);
    assertNamed(liabilityAtLocation, "PolicyLocation", location);
    assertNamed(byProperty, "PolicyLocation", location, "Building", building, "ClassCode", classCode, "Policy", policy);
    assertNamed(TestDataUtil.reload(byBuiltProperty).getProperty(), "LocationNumber", "3");
    assertNamed(TestDataUtil.reload(byPolicyLocation).getProperty(), "LocationNumber", "5");
    // A unit given only a location keeps a null building.
    assertNamed(atLocation, "PolicyLocation", location, "Building", null);
    assertEquals(RiskUnit.TYPE.get(), TestDataUtil.reload(plain).getIntrinsicType());
    assertNamed(plain, "RUNumber", 7, "Policy", policy);
    // Only the four units built with onPolicy(policy) join the policy: buildingRU, liability,
    // byProperty and plain. Attaching a unit to a location on that policy does not add the unit to
    // the policy.
    assertEquals(4, TestDataUtil.reload(policy).getRiskUnits().length);
  }

  @Test
  public void theNextRUNumberCountsUnitsOfTheSameKindOrASubkind() {
    Bundle bundle = new EntityBundleImpl();
    Policy policy = policy(bundle, "RU-19", "prop_comm");
    new BuildingRUBuilder().onPolicy(policy).withRUNumber(3).create(bundle);
    new BuildingRUBuilder().onPolicy(policy).withRUNumber(4).create(bundle);
    new GeneralLiabilityRUBuilder().onPolicy(policy).withRUNumber(1).create(bundle);
    new GeneralLiabilityRUBuilder().onPolicy(policy).withRUNumber(6).create(bundle);
    new LocationBasedRUBuilder().onPolicy(policy).withRUNumber(2).create(bundle);
    // The new number is one above the highest among units of the same kind or a subkind. Here
    // those are the building units 3 and 4 and the location-based unit 2, so the highest is 4 and
    // the result is 5. The general-liability number 6 is ignored.
    var locationBased = new LocationBasedRUBuilder().onPolicy(policy).withNextRUNumber().create(bundle);
    Policy buildingOnly = policy(bundle, "RU-20", "prop_comm");
    new BuildingRUBuilder().onPolicy(buildingOnly).withRUNumber(3).create(bundle);
    // A plain RiskUnit counts every subkind. The building unit numbered 3 gives 4.
    var plain = new RiskUnitBuilder().onPolicy(buildingOnly).withNextRUNumber().create(bundle);
    Policy sameKind = policy(bundle, "RU-21", "prop_comm");
    new BuildingRUBuilder().onPolicy(sameKind).withRUNumber(2).create(bundle);
    new BuildingRUBuilder().onPolicy(sameKind).withRUNumber(5).create(bundle);
    // The highest is used, not the count: the units 2 and 5 give 6, not 3.
    var building = new BuildingRUBuilder().onPolicy(sameKind).withNextRUNumber().create(bundle);
    bundle.commit();

    // building units are location-based units; general-liability units are not
    assertNamed(locationBased, "RUNumber", 5);
    assertNamed(plain, "RUNumber", 4);
    assertNamed(building, "RUNumber", 6);
  }
}
