package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.tl.LOBCode;
import com.elnovio.cc.domain.exposure.BaggageIncident;
import com.elnovio.cc.domain.exposure.BodyPartDetails;
import com.elnovio.cc.domain.exposure.DwellingIncident;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.FixedPropertyIncident;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.InjuryIncident;
import com.elnovio.cc.domain.exposure.LivingExpensesIncident;
import com.elnovio.cc.domain.exposure.MobilePropertyIncident;
import com.elnovio.cc.domain.exposure.OtherStructureIncident;
import com.elnovio.cc.domain.exposure.PropertyContentsIncident;
import com.elnovio.cc.domain.exposure.PropertyIncident;
import com.elnovio.cc.domain.exposure.TripIncident;
import com.elnovio.cc.domain.exposure.VehicleIncident;
import com.elnovio.cc.domain.exposure.tl.DetailedInjuryType;
import com.elnovio.cc.domain.exposure.tl.InjuryType;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.TripRU;
import com.elnovio.cc.domain.claim.tl.SeverityType;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.testdata.TestDataUtil;
import gw.entity.TypeKey;
import gw.transaction.Bundle;

import org.junit.Test;

import java.util.List;
import java.util.function.Supplier;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static gw.api.databuilder.PolicyBuildersTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class IncidentBuildersTest {

  private static <T extends Incident> T commitAndReload(IncidentBuilderBase<T, ?> builder) {
    Bundle bundle = new EntityBundleImpl();
    T incident = builder.create(bundle);
    bundle.commit();
    return TestDataUtil.reload(incident);
  }

  private static Claim claimOf(Incident incident) {
    return (Claim) value(incident, Incident.CLAIM_PROP);
  }

  @Test
  public void eachUiReadyIncidentIsMadeOnANewClaimOfItsLine() {
    Object[][] presets = {
        {(Supplier<IncidentBuilderBase<?, ?>>) IncidentBuilder::uiReadyIncident, Incident.class, "auto"},
        {(Supplier<IncidentBuilderBase<?, ?>>) InjuryIncidentBuilder::uiReadyInjuryIncident, InjuryIncident.class, "auto"},
        {(Supplier<IncidentBuilderBase<?, ?>>) VehicleIncidentBuilder::uiReadyVehicleIncident, VehicleIncident.class, "auto"},
        {(Supplier<IncidentBuilderBase<?, ?>>) PropertyIncidentBuilder::uiReadyPropertyIncident, PropertyIncident.class, "pr"},
        {(Supplier<IncidentBuilderBase<?, ?>>) FixedPropertyIncidentBuilder::uiReadyFixedPropertyIncident, FixedPropertyIncident.class, "pr"},
        {(Supplier<IncidentBuilderBase<?, ?>>) DwellingIncidentBuilder::uiReadyDwellingIncident, DwellingIncident.class, "pr"},
        {(Supplier<IncidentBuilderBase<?, ?>>) OtherStructureIncidentBuilder::uiReadyOtherStructureIncident, OtherStructureIncident.class, "pr"},
        {(Supplier<IncidentBuilderBase<?, ?>>) LivingExpensesIncidentBuilder::uiReadyLivingExpensesIncident, LivingExpensesIncident.class, "pr"},
        {(Supplier<IncidentBuilderBase<?, ?>>) PropertyContentsIncidentBuilder::uiReadyPropertyContentsIncident, PropertyContentsIncident.class, "pr"},
        {(Supplier<IncidentBuilderBase<?, ?>>) BaggageIncidentBuilder::uiReadyBaggageIncident, BaggageIncident.class, "travel"},
        {(Supplier<IncidentBuilderBase<?, ?>>) TripIncidentBuilder::uiReadyTripIncident, TripIncident.class, "travel"},
    };
    for (Object[] preset : presets) {
      @SuppressWarnings("unchecked")
      Incident incident = commitAndReload(((Supplier<IncidentBuilderBase<Incident, ?>>) preset[0]).get());
      String name = ((Class<?>) preset[1]).getSimpleName();
      assertEquals(name, EntityType.of((Class<?>) preset[1]), incident.getIntrinsicType());
      assertEquals(name, LOBCode.getTypeKey((String) preset[2]), claimOf(incident).getLOBCode());
      assertTrue(name, ((String) value(incident, Incident.DESCRIPTION_PROP)).startsWith("Description "));
      if (incident instanceof FixedPropertyIncident) {
        PolicyLocation location = (PolicyLocation) value(incident, FixedPropertyIncident.PROPERTY_PROP);
        assertEquals(name, "1", location.getLocationNumber());
        assertNotNull(name, value(location, PolicyLocation.ADDRESS_PROP));
      }
    }
    assertHolds(commitAndReload(LivingExpensesIncidentBuilder.uiReadyLivingExpensesIncident()), Incident.SEVERITY_PROP, SeverityType.getTypeKey("minor"));
    BaggageIncident baggage = commitAndReload(BaggageIncidentBuilder.uiReadyBaggageIncident());
    assertNotNull(value(baggage, BaggageIncident.BAGGAGETYPE_PROP));
    assertNotNull(value(baggage, MobilePropertyIncident.LOCATIONADDRESS_PROP));
    TripIncident trip = commitAndReload(TripIncidentBuilder.uiReadyTripIncident());
    assertEquals(id(claimOf(trip).getPolicy().getRiskUnits(TripRU.TYPE.get()).get(0)), id(value(trip, TripIncident.TRIPRU_PROP)));
  }

  @Test
  public void incidentsOnAnExistingClaimTakeItsInsuredAsInjuredAndDriver() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().withIncident(InjuryIncidentBuilder.uiReadyInjuryIncident())
        .withIncident(VehicleIncidentBuilder.uiReadyVehicleIncident()).withIncident(VehicleIncidentBuilder.uiReadyVehicleIncident()).create(bundle);
    bundle.commit();
    Claim reloaded = TestDataUtil.reload(claim);
    Incident[] incidents = reloaded.getIncidents();
    assertEquals(3, incidents.length);
    InjuryIncident injury = (InjuryIncident) incidents[0];
    assertEquals(id(reloaded.getInsured()), id(injury.getContactByRole(InjuryIncidentBuilder.getInjuredRole())));
    assertTrue(((DetailedInjuryType) value(injury, InjuryIncident.DETAILEDINJURYTYPE_PROP)).hasCategory((InjuryType) value(injury, InjuryIncident.GENERALINJURYTYPE_PROP)));
    assertEquals(id(injury), id(value((BodyPartDetails) value(injury, InjuryIncident.FIRSTBODYPART_PROP), BodyPartDetails.INCIDENT_PROP)));
    for (int i = 1; i < 3; i++) {
      assertEquals(id(reloaded.getInsured()), id(incidents[i].getContactByRole(VehicleIncidentBuilder.getDriverRole())));
      assertNotNull(value(incidents[i], VehicleIncident.VEHICLE_PROP));
    }
    TypeKey first = (TypeKey) value(incidents[1], VehicleIncident.LOSSOCCURED_PROP);
    List<?> codes = first.getTypeList().getTypeKeys(false);
    assertEquals(codes.get((codes.indexOf(first) + 1) % codes.size()), value(incidents[2], VehicleIncident.LOSSOCCURED_PROP));
  }

  @Test
  public void incidentsMadeForAnExposureUseItsClaimAndClaimant() {
    Bundle bundle = new EntityBundleImpl();
    Exposure vehicleDamage = ExposureBuilder.uiReadyVehicleDamage().withIncident(new VehicleIncidentBuilder().withAppropriateDriver()).create(bundle);
    Exposure injury = ExposureBuilder.uiReadyBodilyInjuryDamage(ClaimBuilder.uiReadyAuto(), ExposureBuilder.getThirdParty())
        .withIncident(new InjuryIncidentBuilder().withAppropriateInjured()).create(bundle);
    bundle.commit();
    for (Exposure exposure : new Exposure[]{TestDataUtil.reload(vehicleDamage), TestDataUtil.reload(injury)}) {
      Incident incident = (Incident) value(exposure, Exposure.INCIDENT_PROP);
      assertEquals(id(exposure.getClaim()), id(claimOf(incident)));
      assertEquals(id(exposure.getClaimant()), id(incident.getContactByRole(incident instanceof VehicleIncident
          ? VehicleIncidentBuilder.getDriverRole() : InjuryIncidentBuilder.getInjuredRole())));
    }
  }

  @Test
  public void populatorsNeedTheirClaimAndTypes() {
    try {
      new InjuryIncidentBuilder().withAppropriateInjured().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Please call withAppropriateInjured() after setting the claim either by using onClaim() or by creating the incident as part of a claim/exposure", e.getMessage());
    }
    try {
      new InjuryIncidentBuilder().withAppropriateDetailedInjuryType().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Must call withGeneralInjuryType() before calling withAppropriateDetailedInjuryType", e.getMessage());
    }
    try {
      new TripIncidentBuilder().onClaim(ClaimBuilder.uiReadyTravel()).withFirstTripRU().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Could not find any TripRU risk units on the associated policy", e.getMessage());
    }
    TripIncident trip = commitAndReload(new TripIncidentBuilder().onClaim(ClaimBuilder.travel().withPolicy(PolicyBuilder.travel()
        .withRiskUnit(new TripRUBuilder().withRUNumber(3)).withRiskUnit(new TripRUBuilder().withRUNumber(1)))).withFirstTripRU());
    assertEquals(Integer.valueOf(1), ((TripRU) value(trip, TripIncident.TRIPRU_PROP)).getRUNumber());
  }
}
