package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.tl.LOBCode;
import com.elnovio.cc.domain.exposure.TripAccommodation;
import com.elnovio.cc.domain.exposure.TripExpenseDelegate;
import com.elnovio.cc.domain.exposure.TripIncident;
import com.elnovio.cc.domain.exposure.TripSegment;
import com.elnovio.cc.domain.policy.Coverage;
import com.elnovio.cc.domain.policy.LocationBasedRU;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.PolicyCoverage;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.PropertyRU;
import com.elnovio.cc.domain.policy.RiskUnit;
import com.elnovio.cc.domain.policy.TripRU;
import com.elnovio.cc.domain.policy.VehicleRU;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.metadata.types.DynPropertyInfo;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.entity.IEntityType;
import gw.transaction.Bundle;

import org.junit.Test;

import java.util.Date;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static gw.api.databuilder.PolicyBuildersTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class RiskUnitsAndLocationsTest {

  private static <T extends KeyableBean> T commitAndReload(DataBuilder<T, ?> builder) {
    Bundle bundle = new EntityBundleImpl();
    T bean = builder.create(bundle);
    bundle.commit();
    return TestDataUtil.reload(bean);
  }

  private static Object expense(Bean bean, IEntityType type, DynPropertyInfo property) {
    return property.get(type).getAccessor().getValue(bean);
  }

  @Test
  public void riskUnitsJoinTheirPolicyAndAreNumberedWithinTheirKind() {
    Policy policy = commitAndReload(PolicyBuilder.travel().withRiskUnit(TripRUBuilder.uiReadyTripRU()).withRiskUnit(TripRUBuilder.uiReadyTripRU())
        .withRiskUnit(new VehicleRUBuilder().withRUNumber(5))
        .withRiskUnit(new PropertyRUBuilder().withNextRUNumber().withPolicyLocation(new PolicyLocationBuilder().withLocationNumber("9"))));
    RiskUnit[] riskUnits = policy.getRiskUnits();
    assertEquals(4, riskUnits.length);
    for (int i = 0; i < 2; i++) {
      assertHolds(riskUnits[i], RiskUnit.RUNUMBER_PROP, i + 1, RiskUnit.POLICY_PROP, policy);
      assertTrue(((String) value(riskUnits[i], TripRU.TRIPDESCRIPTION_PROP)).startsWith("Trip "));
    }
    assertHolds(riskUnits[3], RiskUnit.RUNUMBER_PROP, 1);
    assertEquals("9", ((LocationBasedRU) riskUnits[3]).getProperty().getLocationNumber());

    VehicleRU vehicleRU = commitAndReload(VehicleRUBuilder.uiReadyRiskUnit());
    Policy autoPolicy = vehicleRU.getPolicy();
    assertEquals(PolicyType.getTypeKey("auto_per"), autoPolicy.getPolicyType());
    assertEquals(autoPolicy.getRiskUnits(VehicleRU.TYPE.get()).size(), (int) vehicleRU.getRUNumber());
    assertNotNull(value(vehicleRU, VehicleRU.VEHICLE_PROP));
    assertEquals(2, vehicleRU.getCoverages().length);
    try {
      new TripRUBuilder().withNextRUNumber().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("must call onPolicy() before calling withNextRUNumber()", e.getMessage());
    }
  }

  @Test
  public void theWorkersCompMedicalCoverageGoesOnAnExistingOrNewCompPolicy() {
    PolicyCoverage coverage = commitAndReload(PolicyCoverageBuilder.uiReadyWCMedCoverage());
    assertHolds(coverage, Coverage.TYPE_PROP, CoverageType.getTypeKey("WM"), Coverage.EXPOSURELIMIT_PROP, new CurrencyAmount("50000"),
        Coverage.INCIDENTLIMIT_PROP, new CurrencyAmount("100000"));
    assertEquals(PolicyType.getTypeKey("comp"), ((Policy) value(coverage, Coverage.POLICY_PROP)).getPolicyType());
    Policy policy = commitAndReload(PolicyBuilder.workersComp().withCoverage(PolicyCoverageBuilder.uiReadyWCMedCoverage()));
    assertEquals(1, policy.getCoverages().length);
    assertHolds(policy.getCoverages()[0], Coverage.POLICY_PROP, policy, Coverage.TYPE_PROP, CoverageType.getTypeKey("WM"));
  }

  @Test
  public void locationsAreNumberedAfterTheHighestNumberAndGetAPropertyRiskUnit() {
    PolicyLocation standalone = commitAndReload(PolicyLocationBuilder.uiReadyPolicyLocation());
    Policy homeowners = standalone.getPolicy();
    assertEquals(PolicyType.getTypeKey("homeowners"), homeowners.getPolicyType());
    assertNotNull(value(standalone, PolicyLocation.ADDRESS_PROP));
    Query claims = new QueryImpl(Claim.TYPE.get());
    claims.getPrimaryTableObject().getRestriction().compareEquals(Claim.TYPE.get().getProperty("Policy"), homeowners, true);
    assertEquals(LOBCode.getTypeKey("pr"), ((Claim) claims.getProcessor().getOnlyResult()).getLOBCode());

    Policy policy = commitAndReload(PolicyBuilder.homeowners().withPolicyLocation(new PolicyLocationBuilder().withLocationNumber("A"))
        .withPolicyLocation(new PolicyLocationBuilder().withLocationNumber("3"))
        .withPolicyLocation(PolicyLocationBuilder.uiReadyPolicyLocation())
        .withPolicyLocation(PolicyLocationBuilder.uiReadyPolicyLocation().clearWithRiskUnitIfNonePresent()));
    PolicyLocation[] locations = policy.getPolicyLocations();
    assertEquals("4", locations[2].getLocationNumber());
    assertEquals("5", locations[3].getLocationNumber());
    assertHolds(policy, Policy.TOTALPROPERTIES_PROP, 4);
    LocationBasedRU[] properties = policy.getProperties();
    assertEquals(1, properties.length);
    assertEquals(id(locations[2]), id(properties[0].getProperty()));
    assertEquals(PropertyRU.TYPE.get(), properties[0].getIntrinsicType());
    try {
      new PolicyLocationBuilder().withNextLocationNumber().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Cannot use withNextLocationNumber until onPolicy() has been called", e.getMessage());
    }
  }

  @Test
  public void tripSegmentsAndAccommodationsGoOnAnExistingOrNewTripIncident() {
    Date start = new Date(1600000000000L);
    Date end = new Date(1600500000000L);
    TripSegment segment = commitAndReload(TripSegmentBuilder.uiReadyTripSegment().withCarrierName("Air Q").withCarrierNumber("Q12")
        .withPortOfEmbarkation("SFO").withPortOfDisembarkation("JFK").withPortOfTransit("ORD").withStartDate(start).withEndDate(end)
        .withAgentFees(new CurrencyAmount("25")).withReasonForDenial("late"));
    assertHolds(segment, TripSegment.CANCELONLY_PROP, false, TripSegment.CARRIERNAME_PROP, "Air Q", TripSegment.CARRIERNUMBER_PROP, "Q12",
        TripSegment.PORTOFEMBARKATION_PROP, "SFO", TripSegment.PORTOFDISEMBARKATION_PROP, "JFK", TripSegment.PORTOFTRANSIT_PROP, "ORD");
    assertNotNull(value(segment, TripSegment.TRANSPORTTYPE_PROP));
    assertNotNull(value(segment, TripSegment.TRIPINCIDENT_PROP));
    assertEquals(start, expense(segment, TripSegment.TYPE.get(), TripExpenseDelegate.STARTDATE_DYNPROP));
    assertEquals(end, expense(segment, TripSegment.TYPE.get(), TripExpenseDelegate.ENDDATE_DYNPROP));
    assertEquals(new CurrencyAmount("25"), expense(segment, TripSegment.TYPE.get(), TripExpenseDelegate.AGENTFEES_DYNPROP));

    TripIncident incident = commitAndReload(TripIncidentBuilder.uiReadyTripIncident().withTripSegment(TripSegmentBuilder.uiReadyTripSegment())
        .withTripAccommodation(TripAccommodationBuilder.uiReadyTripAccommodation().withStartDate(start).withPaidAmount(new CurrencyAmount("310"))));
    TripSegment[] segments = (TripSegment[]) value(incident, TripIncident.TRIPSEGMENTS_PROP);
    TripAccommodation[] accommodations = (TripAccommodation[]) value(incident, TripIncident.TRIPACCOMMODATIONS_PROP);
    assertEquals(1, segments.length);
    assertEquals(1, accommodations.length);
    assertHolds(accommodations[0], TripAccommodation.CANCELONLY_PROP, false, TripAccommodation.TRIPINCIDENT_PROP, incident);
    assertTrue(((String) value(accommodations[0], TripAccommodation.PROPERTYNAME_PROP)).startsWith("Accommodation "));
    assertNotNull(value(accommodations[0], TripAccommodation.ADDRESS_PROP));
    assertEquals(start, expense(accommodations[0], TripAccommodation.TYPE.get(), TripExpenseDelegate.STARTDATE_DYNPROP));
    assertEquals(new CurrencyAmount("310"), expense(accommodations[0], TripAccommodation.TYPE.get(), TripExpenseDelegate.PAIDAMOUNT_DYNPROP));
  }
}
