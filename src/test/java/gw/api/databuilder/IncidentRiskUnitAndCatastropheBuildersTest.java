/*
 * Builds incidents, risk units, coverages, policy locations, trip items and catastrophes through
 * their data builders and checks what survives a database commit and reload. Most tests make
 * entities with commitAndReload, or make them in one EntityBundleImpl, commit it and reload with
 * TestDataUtil. The helpers value, id, make, assertHolds, assertFails and commitAndReload come
 * from sibling test classes. The tests share no state, so they can run in any order. Each test
 * gets its own bundle, or lets commitAndReload handle it.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.catastrophe.CatastropheClaimsHistory;
import com.elnovio.cc.domain.catastrophe.CatastrophePeril;
import com.elnovio.cc.domain.catastrophe.CatastropheZone;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.tl.LOBCode;
import com.elnovio.cc.domain.claim.tl.SeverityType;
import com.elnovio.cc.domain.exposure.BaggageIncident;
import com.elnovio.cc.domain.exposure.BodyPartDetails;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.FixedPropertyIncident;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.InjuryIncident;
import com.elnovio.cc.domain.exposure.MobilePropertyIncident;
import com.elnovio.cc.domain.exposure.TripAccommodation;
import com.elnovio.cc.domain.exposure.TripExpenseDelegate;
import com.elnovio.cc.domain.exposure.TripIncident;
import com.elnovio.cc.domain.exposure.TripSegment;
import com.elnovio.cc.domain.exposure.VehicleIncident;
import com.elnovio.cc.domain.exposure.tl.DetailedInjuryType;
import com.elnovio.cc.domain.exposure.tl.InjuryType;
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
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.domain.community.tl.LanguageType;
import com.elnovio.pl.domain.geodata.zone.Zone;
import com.elnovio.pl.domain.geodata.zone.tl.ZoneType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.typelist.tl.Country;

import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.entity.TypeKey;
import gw.transaction.Bundle;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.ExposureBuilderTest.assertFails;
import static gw.api.databuilder.ExposureBuilderTest.commitAndReload;
import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static gw.api.databuilder.PolicyBuildersTest.id;
import static gw.api.databuilder.PolicyBuildersTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class IncidentRiskUnitAndCatastropheBuildersTest {

  /**
   * Packs a preset factory with a string of the form "<incident type> <LOB code>". The test splits
   * that string on its single space.
   */
  private static Object[] row(Supplier<? extends IncidentBuilderBase<?, ?>> preset, String typeAndLob) {
    return new Object[]{preset, typeAndLob};
  }

  /**
   * Reads the incident's Claim property through the generic value helper, because the test needs
   * the claim as a Claim.
   */
  private static Claim claimOf(Incident incident) {
    return (Claim) value(incident, Incident.CLAIM_PROP);
  }

  /**
   * Runs every uiReady incident preset with no claim supplied. The committed incident must have
   * the named type, and the claim it made must have the named line. For example, "PropertyIncident
   * pr" expects the type "PropertyIncident" and the LOB code key "pr".
   */
  @Test
  public void eachUiReadyIncidentIsMadeOnANewClaimOfItsLine() {
    Object[][] presets = {
        row(IncidentBuilder::uiReadyIncident, "Incident auto"),
        row(InjuryIncidentBuilder::uiReadyInjuryIncident, "InjuryIncident auto"),
        row(VehicleIncidentBuilder::uiReadyVehicleIncident, "VehicleIncident auto"),
        row(PropertyIncidentBuilder::uiReadyPropertyIncident, "PropertyIncident pr"),
        row(FixedPropertyIncidentBuilder::uiReadyFixedPropertyIncident, "FixedPropertyIncident pr"),
        row(DwellingIncidentBuilder::uiReadyDwellingIncident, "DwellingIncident pr"),
        row(OtherStructureIncidentBuilder::uiReadyOtherStructureIncident, "OtherStructureIncident pr"),
        row(LivingExpensesIncidentBuilder::uiReadyLivingExpensesIncident, "LivingExpensesIncident pr"),
        row(PropertyContentsIncidentBuilder::uiReadyPropertyContentsIncident, "PropertyContentsIncident pr"),
        row(BaggageIncidentBuilder::uiReadyBaggageIncident, "BaggageIncident travel"),
        row(TripIncidentBuilder::uiReadyTripIncident, "TripIncident travel"),
    };
    for (Object[] preset : presets) {
      // The cast is unchecked because the table holds plain Objects. The generic builder type is
      // lost there, so it is restored here.
      @SuppressWarnings("unchecked")
      Incident incident = commitAndReload(((Supplier<IncidentBuilderBase<Incident, ?>>) preset[0]).get());
      // The first token is both the expected relative type name and the assertion message. The
      // message shows which preset failed.
      String name = ((String) preset[1]).split(" ")[0];
      assertEquals(name, incident.getIntrinsicType().getRelativeName());
      assertEquals(name, LOBCode.getTypeKey(((String) preset[1]).split(" ")[1]), claimOf(incident).getLOBCode());
      assertTrue(name, ((String) value(incident, Incident.DESCRIPTION_PROP)).startsWith("Description "));
      // Only incidents that are FixedPropertyIncident instances must point at a policy location.
      // That location must be numbered "1" and have an address.
      if (incident instanceof FixedPropertyIncident) {
        PolicyLocation location = (PolicyLocation) value(incident, FixedPropertyIncident.PROPERTY_PROP);
        assertEquals(name, "1", location.getLocationNumber());
        assertNotNull(name, value(location, PolicyLocation.ADDRESS_PROP));
      }
    }
    // These checks cover fields that only some presets set. Living expenses must have minor
    // severity. Baggage must have a baggage type and a location address.
    assertHolds(commitAndReload(LivingExpensesIncidentBuilder.uiReadyLivingExpensesIncident()), Incident.SEVERITY_PROP, SeverityType.getTypeKey("minor"));
    BaggageIncident baggage = commitAndReload(BaggageIncidentBuilder.uiReadyBaggageIncident());
    assertNotNull(value(baggage, BaggageIncident.BAGGAGETYPE_PROP));
    assertNotNull(value(baggage, MobilePropertyIncident.LOCATIONADDRESS_PROP));
  }

  @Test
  public void aLossEstimateIsReadBack() {
    // Checks that a loss estimate set on the builder is stored and read back equal after the
    // commit.
    Incident incident = commitAndReload(IncidentBuilder.uiReadyIncident().withLossEstimate(new CurrencyAmount("900")));
    assertEquals(new CurrencyAmount("900"), incident.getLossEstimate());
  }

  @Test
  public void incidentsOnAnExistingClaimTakeItsInsuredAsInjuredAndDriver() {
    // The claim and its three incidents are made in one bundle and committed together. The claim
    // is then reloaded so its incidents come back from the database.
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().withIncident(InjuryIncidentBuilder.uiReadyInjuryIncident())
        .withIncident(VehicleIncidentBuilder.uiReadyVehicleIncident()).withIncident(VehicleIncidentBuilder.uiReadyVehicleIncident()).create(bundle);
    bundle.commit();
    Claim reloaded = TestDataUtil.reload(claim);
    Incident[] incidents = reloaded.getIncidents();
    assertEquals(3, incidents.length);
    // The checks assume the incidents come back in the order they were added: the injury first,
    // then the two vehicles.
    InjuryIncident injury = (InjuryIncident) incidents[0];
    assertEquals(id(reloaded.getInsured()), id(injury.getContactByRole(InjuryIncidentBuilder.getInjuredRole())));
    // The detailed injury type the preset chose must belong to the category of the general injury
    // type.
    assertTrue(((DetailedInjuryType) value(injury, InjuryIncident.DETAILEDINJURYTYPE_PROP)).hasCategory((InjuryType) value(injury, InjuryIncident.GENERALINJURYTYPE_PROP)));
    // The first body part record must point back to the same injury incident.
    assertEquals(id(injury), id(value((BodyPartDetails) value(injury, InjuryIncident.FIRSTBODYPART_PROP), BodyPartDetails.INCIDENT_PROP)));
    for (int i = 1; i < 3; i++) {
      assertEquals(id(reloaded.getInsured()), id(incidents[i].getContactByRole(VehicleIncidentBuilder.getDriverRole())));
      assertNotNull(value(incidents[i], VehicleIncident.VEHICLE_PROP));
    }
    // The two vehicle incidents from the same preset get neighbouring LossOccured codes. The
    // second is the code after the first in the typelist's order, and the modulo wraps to the
    // start. With 4 codes and the first at index 3, the second must be at index (3 + 1) % 4 = 0.
    TypeKey first = (TypeKey) value(incidents[1], VehicleIncident.LOSSOCCURED_PROP);
    List<?> codes = first.getTypeList().getTypeKeys(false);
    assertEquals(codes.get((codes.indexOf(first) + 1) % codes.size()), value(incidents[2], VehicleIncident.LOSSOCCURED_PROP));
  }

  @Test
  public void incidentsMadeForAnExposureUseItsClaimAndClaimant() {
    Bundle bundle = new EntityBundleImpl();
    // The vehicle damage exposure and the third-party bodily injury exposure share one bundle.
    // Each incident's driver or injured person is filled from its exposure, not from a claim
    // passed to the incident builder.
    Exposure vehicleDamage = ExposureBuilder.uiReadyVehicleDamage().withIncident(new VehicleIncidentBuilder().withAppropriateDriver()).create(bundle);
    Exposure injury = ExposureBuilder.uiReadyBodilyInjuryDamage(ClaimBuilder.uiReadyAuto(), ExposureBuilder.getThirdParty())
        .withIncident(new InjuryIncidentBuilder().withAppropriateInjured()).create(bundle);
    bundle.commit();
    for (Exposure exposure : new Exposure[]{TestDataUtil.reload(vehicleDamage), TestDataUtil.reload(injury)}) {
      Incident incident = (Incident) value(exposure, Exposure.INCIDENT_PROP);
      assertEquals(id(exposure.getClaim()), id(claimOf(incident)));
      // The role is chosen by the incident's kind. A vehicle incident uses its driver; any other
      // incident here uses the injured person. Either way the contact must be the exposure's
      // claimant.
      assertEquals(id(exposure.getClaimant()), id(incident.getContactByRole(incident instanceof VehicleIncident
          ? VehicleIncidentBuilder.getDriverRole() : InjuryIncidentBuilder.getInjuredRole())));
    }
  }

  @Test
  public void populatorsNeedTheirClaimAndTypes() {
    // Each populator fails with its message when its prerequisite is missing.
    // withAppropriateInjured needs a claim. withAppropriateDetailedInjuryType needs a general
    // injury type. withFirstTripRU needs a TripRU on the claim's policy.
    assertFails("Please call withAppropriateInjured() after setting the claim either by using onClaim() or by creating the incident as part of a claim/exposure",
        () -> new InjuryIncidentBuilder().withAppropriateInjured().create(new EntityBundleImpl()));
    assertFails("Must call withGeneralInjuryType() before calling withAppropriateDetailedInjuryType",
        () -> new InjuryIncidentBuilder().withAppropriateDetailedInjuryType().create(new EntityBundleImpl()));
    assertFails("Could not find any TripRU risk units on the associated policy",
        () -> new TripIncidentBuilder().onClaim(ClaimBuilder.uiReadyTravel()).withFirstTripRU().create(new EntityBundleImpl()));
    // The unit numbered 3 is added before the unit numbered 1, yet withFirstTripRU picks the one
    // numbered 1.
    TripIncident trip = commitAndReload(new TripIncidentBuilder().onClaim(ClaimBuilder.travel().withPolicy(PolicyBuilder.travel()
        .withRiskUnit(new TripRUBuilder().withRUNumber(3)).withRiskUnit(new TripRUBuilder().withRUNumber(1)))).withFirstTripRU());
    assertEquals(Integer.valueOf(1), ((TripRU) value(trip, TripIncident.TRIPRU_PROP)).getRUNumber());
  }

  @Test
  public void riskUnitsJoinTheirPolicyAndAreNumberedWithinTheirKind() {
    // A travel policy gets two uiReady trip units, a vehicle unit numbered 5, and a property unit
    // that takes the next number within its kind.
    Policy policy = commitAndReload(PolicyBuilder.travel().withRiskUnit(TripRUBuilder.uiReadyTripRU()).withRiskUnit(TripRUBuilder.uiReadyTripRU())
        .withRiskUnit(new VehicleRUBuilder().withRUNumber(5))
        .withRiskUnit(new PropertyRUBuilder().withNextRUNumber().withPolicyLocation(new PolicyLocationBuilder().withLocationNumber("9"))));
    RiskUnit[] riskUnits = policy.getRiskUnits();
    assertEquals(4, riskUnits.length);
    // The two uiReady trip units are numbered 1 and 2 in the order they were added, and both
    // belong to the policy.
    for (int i = 0; i < 2; i++) {
      assertHolds(riskUnits[i], RiskUnit.RUNUMBER_PROP, i + 1, RiskUnit.POLICY_PROP, policy);
      assertTrue(((String) value(riskUnits[i], TripRU.TRIPDESCRIPTION_PROP)).startsWith("Trip "));
    }
    // The property unit gets number 1 even though three other units come before it. Numbering
    // counts only units of its own kind, and no other property unit exists.
    assertHolds(riskUnits[3], RiskUnit.RUNUMBER_PROP, 1);
    assertEquals("9", ((LocationBasedRU) riskUnits[3]).getProperty().getLocationNumber());

    // A standalone uiReady vehicle unit makes its own personal auto policy. The unit's number
    // equals the count of vehicle units on that policy.
    VehicleRU vehicleRU = commitAndReload(VehicleRUBuilder.uiReadyRiskUnit());
    Policy autoPolicy = vehicleRU.getPolicy();
    assertEquals(PolicyType.getTypeKey("auto_per"), autoPolicy.getPolicyType());
    assertEquals(autoPolicy.getRiskUnits(VehicleRU.TYPE.get()).size(), (int) vehicleRU.getRUNumber());
    assertNotNull(value(vehicleRU, VehicleRU.VEHICLE_PROP));
    assertEquals(2, vehicleRU.getCoverages().length);
    // A simple vehicle unit added through the two-argument withRiskUnit gets number 1. Its
    // coverage at index 1 points at that policy.
    Policy withSimple = commitAndReload(PolicyBuilder.travel().withRiskUnit(VehicleRUBuilder.getSimpleVehicleRUBuilder(), true));
    assertHolds(withSimple.getRiskUnits()[0], RiskUnit.RUNUMBER_PROP, 1);
    assertHolds(withSimple.getRiskUnits()[0].getCoverages()[1], Coverage.POLICY_PROP, withSimple);
    // withNextRUNumber cannot work out a number without a policy, so create fails.
    assertFails("must call onPolicy() before calling withNextRUNumber()",
        () -> new TripRUBuilder().withNextRUNumber().create(new EntityBundleImpl()));
  }

  @Test
  public void theWorkersCompMedicalCoverageGoesOnAnExistingOrNewCompPolicy() {
    // The uiReady workers' comp medical coverage, built alone, makes a "comp" policy. It carries
    // the WM type with an exposure limit of 50000 and an incident limit of 100000.
    PolicyCoverage coverage = commitAndReload(PolicyCoverageBuilder.uiReadyWCMedCoverage());
    assertHolds(coverage, Coverage.TYPE_PROP, CoverageType.getTypeKey("WM"), Coverage.EXPOSURELIMIT_PROP, new CurrencyAmount("50000"),
        Coverage.INCIDENTLIMIT_PROP, new CurrencyAmount("100000"));
    assertEquals(PolicyType.getTypeKey("comp"), ((Policy) value(coverage, Coverage.POLICY_PROP)).getPolicyType());
    // Added to an existing workers' comp policy, the coverage is the only coverage that policy
    // gets.
    Policy policy = commitAndReload(PolicyBuilder.workersComp().withCoverage(PolicyCoverageBuilder.uiReadyWCMedCoverage()));
    assertEquals(1, policy.getCoverages().length);
    assertHolds(policy.getCoverages()[0], Coverage.POLICY_PROP, policy, Coverage.TYPE_PROP, CoverageType.getTypeKey("WM"));
  }

  @Test
  public void locationsAreNumberedAfterTheHighestNumberAndGetAPropertyRiskUnit() {
    // A standalone uiReady location makes a homeowners policy and a property-line claim on it.
    // getOnlyResult requires the query to find exactly one claim for that policy.
    PolicyLocation standalone = commitAndReload(PolicyLocationBuilder.uiReadyPolicyLocation());
    Policy homeowners = standalone.getPolicy();
    assertEquals(PolicyType.getTypeKey("homeowners"), homeowners.getPolicyType());
    assertNotNull(value(standalone, PolicyLocation.ADDRESS_PROP));
    Query claims = new QueryImpl(Claim.TYPE.get());
    claims.getPrimaryTableObject().getRestriction().compareEquals(Claim.TYPE.get().getProperty("Policy"), homeowners, true);
    assertEquals(LOBCode.getTypeKey("pr"), ((Claim) claims.getProcessor().getOnlyResult()).getLOBCode());

    // The locations "A" and "3" are added before two uiReady locations, which then get "4" and
    // "5". The number after the highest, 3, is used, and "A" does not change that.
    Policy policy = commitAndReload(PolicyBuilder.homeowners().withPolicyLocation(new PolicyLocationBuilder().withLocationNumber("A"))
        .withPolicyLocation(new PolicyLocationBuilder().withLocationNumber("3"))
        .withPolicyLocation(PolicyLocationBuilder.uiReadyPolicyLocation())
        .withPolicyLocation(PolicyLocationBuilder.uiReadyPolicyLocation().clearWithRiskUnitIfNonePresent()));
    PolicyLocation[] locations = policy.getPolicyLocations();
    assertEquals("4", locations[2].getLocationNumber());
    assertEquals("5", locations[3].getLocationNumber());
    // All four locations count toward the policy's total properties.
    assertHolds(policy, Policy.TOTALPROPERTIES_PROP, 4);
    // Only the third location gets a PropertyRU. The first two were built without one, and the
    // fourth cleared its risk unit with clearWithRiskUnitIfNonePresent.
    LocationBasedRU[] properties = policy.getProperties();
    assertEquals(1, properties.length);
    assertEquals(id(locations[2]), id(properties[0].getProperty()));
    assertEquals(PropertyRU.TYPE.get(), properties[0].getIntrinsicType());
    // withNextLocationNumber needs a policy to read the existing numbers from, so create fails
    // without onPolicy.
    assertFails("Cannot use withNextLocationNumber until onPolicy() has been called",
        () -> new PolicyLocationBuilder().withNextLocationNumber().create(new EntityBundleImpl()));
  }

  @Test
  public void tripSegmentsAndAccommodationsGoOnAnExistingOrNewTripIncident() {
    // A fixed start date lets the stored value be compared exactly after the reload.
    Date start = new Date(1600000000000L);
    TripSegment segment = commitAndReload(TripSegmentBuilder.uiReadyTripSegment().withCarrierName("Air Q").withStartDate(start));
    assertHolds(segment, TripSegment.CANCELONLY_PROP, false, TripSegment.CARRIERNAME_PROP, "Air Q");
    assertNotNull(value(segment, TripSegment.TRANSPORTTYPE_PROP));
    assertNotNull(value(segment, TripSegment.TRIPINCIDENT_PROP));
    // The start date is not a plain TripSegment field. It is a dynamic property of
    // TripExpenseDelegate, read through that property's accessor for the TripSegment type.
    assertEquals(start, TripExpenseDelegate.STARTDATE_DYNPROP.get(TripSegment.TYPE.get()).getAccessor().getValue(segment));
    // A segment and an accommodation built with the trip incident attach to that incident instead
    // of making their own. The paid amount is read back through the same delegate accessor.
    TripIncident incident = commitAndReload(TripIncidentBuilder.uiReadyTripIncident().withTripSegment(TripSegmentBuilder.uiReadyTripSegment())
        .withTripAccommodation(TripAccommodationBuilder.uiReadyTripAccommodation().withPaidAmount(new CurrencyAmount("310"))));
    assertEquals(1, ((Object[]) value(incident, TripIncident.TRIPSEGMENTS_PROP)).length);
    TripAccommodation[] accommodations = (TripAccommodation[]) value(incident, TripIncident.TRIPACCOMMODATIONS_PROP);
    assertHolds(accommodations[0], TripAccommodation.CANCELONLY_PROP, false, TripAccommodation.TRIPINCIDENT_PROP, incident);
    assertTrue(((String) value(accommodations[0], TripAccommodation.PROPERTYNAME_PROP)).startsWith("Accommodation "));
    assertNotNull(value(accommodations[0], TripAccommodation.ADDRESS_PROP));
    assertEquals(new CurrencyAmount("310"), TripExpenseDelegate.PAIDAMOUNT_DYNPROP.get(TripAccommodation.TYPE.get()).getAccessor().getValue(accommodations[0]));
  }

  @Test
  public void aUiReadyCatastropheKeepsItsZonesPerilsHistoryAndNamesPerLanguage() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    // The zip zone is made directly in the same bundle, so the catastrophe can refer to an
    // existing Zone.
    Zone zone = make(bundle, Zone.class, Zone.CODE_PROP, "94105", Zone.ZONETYPE_PROP, ZoneType.getTypeKey("zip"), Zone.COUNTRY_PROP, Country.getTypeKey("US"));
    // Catastrophe zones are added three ways: from a code, type and country; from an existing
    // Zone; and from the uiReady catastrophe zone builder. The expected list below checks them in
    // that order.
    Catastrophe catastrophe = CatastropheBuilder.uiReadyCatastrophe().withZone("Toronto", ZoneType.getTypeKey("city"), Country.getTypeKey("CA"))
        .withZone(zone).withCatastropheZone(CatastropheZoneBuilder.uiReadyCatastropheZone()).withPeril(make(bundle, CatastrophePeril.class))
        .withClaimsHistory(make(bundle, CatastropheClaimsHistory.class)).withComments("landfall")
        .withLocalizedName("fr_FR", "Tempete").withLocalizedDescription("fr_FR", "Grande tempete").create(bundle);
    bundle.commit();
    // The time is taken after the commit, so the valid-from and valid-to window made at build time
    // must span it.
    Date now = new Date();
    final Catastrophe reloaded = TestDataUtil.reload(catastrophe);
    assertHolds(reloaded, Catastrophe.ACTIVE_PROP, true, Catastrophe.COMMENTS_PROP, "landfall");
    String names = value(reloaded, Catastrophe.NAME_PROP) + " " + value(reloaded, Catastrophe.CATASTROPHENUMBER_PROP) + " " + value(reloaded, Catastrophe.DESCRIPTION_PROP);
    // The generated name, number and description must match these patterns with any digits, such
    // as "cat_7 cat#_7 Catastrophe 7".
    assertTrue(names, names.matches("cat_\\d+ cat#_\\d+ Catastrophe \\d+"));
    assertNotNull(value(reloaded, Catastrophe.TYPE_PROP));
    assertTrue(((Date) value(reloaded, Catastrophe.CATASTROPHEVALIDFROM_PROP)).before(now) && ((Date) value(reloaded, Catastrophe.CATASTROPHEVALIDTO_PROP)).after(now));
    List<String> zones = new ArrayList<String>();
    for (Object element : (Object[]) value(reloaded, Catastrophe.CATASTROPHEZONES_PROP)) {
      CatastropheZone z = (CatastropheZone) element;
      assertEquals(id(reloaded), id(value(z, CatastropheZone.CATASTROPHE_PROP)));
      zones.add(value(z, CatastropheZone.CODE_PROP) + " " + value(z, CatastropheZone.ZONETYPE_PROP) + " " + value(z, CatastropheZone.COUNTRY_PROP));
    }
    assertEquals(Arrays.asList("Toronto city CA", "94105 zip US", "CA state US"), zones);
    assertEquals(1, ((Object[]) value(reloaded, Catastrophe.PERILS_PROP)).length);
    assertEquals(1, ((Object[]) value(reloaded, Catastrophe.CLAIMSHISTORY_PROP)).length);
    // The lambda cannot assign to local variables, so it writes the French values into this array.
    final Object[] french = new Object[2];
    GWLocale fr = PLDependencies.getLocales().getGWLocale(LanguageType.getTypeKey("fr_FR"), null);
    // Read under the fr_FR locale, the name and description must return the localized values set
    // on the builder, not the generated defaults.
    PLDependencies.getCommonDependencies().runAsCurrentLocale(fr, () -> {
      french[0] = value(reloaded, Catastrophe.NAME_PROP);
      french[1] = value(reloaded, Catastrophe.DESCRIPTION_PROP);
    });
    assertEquals(Arrays.asList("Tempete", "Grande tempete"), Arrays.asList(french));
  }
}
