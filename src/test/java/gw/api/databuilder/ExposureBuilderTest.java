/*
 * Builds claim exposures through the exposure builder's presets and with-calls, commits them, and
 * reloads them from storage, so every check reads persisted state. The shared commitAndReload
 * helper runs build, commit and reload on a fresh bundle for each case. Its companion assertFails
 * expects an IllegalStateException with an exact message. The first test drives a table of
 * presets, each paired with a space-separated expectation string that is split into exposure type,
 * coverage subtype, line of business, loss party and incident type. Later tests cover several
 * areas: claim ordering and assignment inherited from a claim, how coverage follows the subtype,
 * the errors when a claim, policy or fitting type is missing, and that many single with-calls
 * survive a reload.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimWorkComp;
import com.elnovio.cc.domain.claim.tl.LOBCode;
import com.elnovio.cc.domain.claim.tl.LossPartyType;
import com.elnovio.cc.domain.exposure.BenefitPeriod;
import com.elnovio.cc.domain.exposure.Benefits;
import com.elnovio.cc.domain.exposure.ExposureISOMatchReport;
import com.elnovio.cc.domain.exposure.ExposureText;
import com.elnovio.cc.domain.exposure.IMEPerformed;
import com.elnovio.cc.domain.exposure.MedicalAction;
import com.elnovio.cc.domain.exposure.OtherCoverageDetail;
import com.elnovio.cc.domain.exposure.Settlement;
import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.Transaction;
import com.elnovio.cc.domain.note.Note;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.typelist.tl.State;
import com.elnovio.pl.system.typelist.tl.ValidationLevel;
import gw.api.financials.CurrencyAmount;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.VehicleIncident;
import com.elnovio.cc.domain.exposure.tl.ClaimantType;
import com.elnovio.cc.domain.exposure.tl.ExposureState;
import com.elnovio.cc.domain.exposure.tl.ExposureType;
import com.elnovio.cc.domain.policy.PolicyCoverage;
import com.elnovio.cc.domain.policy.tl.CoverageSubtype;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static gw.api.databuilder.PolicyBuildersTest.id;
import static gw.api.databuilder.PolicyBuildersTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ExposureBuilderTest {

  /**
   * The commit must come before the reload; otherwise the reload would have no stored row to read
   * and the test could pass on in-memory values alone.
   */
  static <T extends KeyableBean> T commitAndReload(DataBuilder<T, ?> builder) {
    Bundle bundle = new EntityBundleImpl();
    T bean = builder.create(bundle);
    bundle.commit();
    return TestDataUtil.reload(bean);
  }

  /**
   * Pairs a preset supplier with its expectation string, whose five space-separated fields the
   * first test reads by index.
   */
  private static Object[] row(Supplier<ExposureBuilder> preset, String typeSubtypeLobPartyAndIncident) {
    return new Object[]{preset, typeSubtypeLobPartyAndIncident};
  }

  /**
   * Only an IllegalStateException is caught, so any other exception type ends the test as an
   * error. If run returns normally, fail throws an AssertionError that escapes the catch and
   * reports the expected message.
   */
  static void assertFails(String message, Runnable run) {
    try {
      run.run();
      fail(message);
    } catch (IllegalStateException e) {
      assertEquals(message, e.getMessage());
    }
  }

  @Test
  public void eachUiReadyPresetAgreesOnTypeSubtypeCoverageLossPartyClaimantAndIncident() {
    Object[][] presets = {
        row(ExposureBuilder::uiReadyBodilyInjuryDamage, "BodilyInjuryDamage ABI_bi auto insured InjuryIncident"),
        row(ExposureBuilder::uiReadyMedPay, "MedPay ABI_medpay auto insured InjuryIncident"),
        row(ExposureBuilder::uiReadyMedicalDetails, "WCInjuryDamage WM_med wc third_party InjuryIncident"),
        row(ExposureBuilder::uiReadyTimeLoss, "LostWages WM_tl wc third_party InjuryIncident"),
        row(ExposureBuilder::uiReadyEmployerLiability, "EmployerLiability WM_el wc third_party Incident"),
        row(ExposureBuilder::uiReadyVehicleDamage, "VehicleDamage APD_vd auto insured VehicleIncident"),
        row(ExposureBuilder::uiReadyPIPDamages, "PIPDamages ABI_pip auto insured InjuryIncident"),
        row(ExposureBuilder::uiReadyPersonalPropertyDamage, "PersonalPropertyDamage PR_pers pr insured MobilePropertyIncident"),
        row(() -> ExposureBuilder.uiReadyPropertyDamage(null), "PropertyDamage PR_prop pr insured FixedPropertyIncident"),
        row(ExposureBuilder::uiReadyBaggage, "Baggage TRAV_bag travel insured BaggageIncident"),
        row(ExposureBuilder::uiReadyContent, "Content HO_content pr insured PropertyContentsIncident"),
        row(ExposureBuilder::uiReadyLivingExpenses, "LivingExpenses HO_living pr insured LivingExpensesIncident"),
        row(ExposureBuilder::uiReadyLossOfUseDamages, "LossOfUseDamage APD_lou pr insured PropertyIncident"),
        row(ExposureBuilder::uiReadyOtherStructure, "OtherStructure HO_other pr insured OtherStructureIncident"),
        row(ExposureBuilder::uiReadyDwelling, "Dwelling HO_dwell pr insured DwellingIncident"),
        row(ExposureBuilder::uiReadyTripCancellationOrDelay, "TripCancellationDelay TRAV_trip travel insured TripIncident"),
    };
    // Each row gets its own bundle and its own reload through commitAndReload, so presets cannot
    // affect one another.
    for (Object[] preset : presets) {
      @SuppressWarnings("unchecked")
      Exposure exposure = commitAndReload(((Supplier<ExposureBuilder>) preset[0]).get());
      // The split gives exactly five fields, e.g. "MedPay ABI_medpay auto insured InjuryIncident"
      // yields type MedPay, subtype ABI_medpay, line auto, loss party insured and incident
      // InjuryIncident.
      String[] expected = ((String) preset[1]).split(" ");
      String type = expected[0];
      Claim claim = exposure.getClaim();
      // The primary coverage is the subtype text before its first underscore, e.g. "WM_tl" has the
      // underscore at index 2 and gives "WM". The exposure must also copy the claim's assigned
      // user and assignment status.
      assertHolds(exposure, Exposure.STATE_PROP, ExposureState.TC_OPEN.get(), Exposure.COVERAGESUBTYPE_PROP, CoverageSubtype.getTypeKey(expected[1]),
          Exposure.PRIMARYCOVERAGE_PROP, CoverageType.getTypeKey(expected[1].substring(0, expected[1].indexOf('_'))),
          Exposure.LOSSPARTY_PROP, LossPartyType.getTypeKey(expected[3]),
          Exposure.ASSIGNEDUSER_PROP, claim.getAssignedUser(), Exposure.ASSIGNMENTSTATUS_PROP, claim.getAssignmentStatus());
      // The exposure type is passed as the assertion message so a failing row names its preset.
      assertEquals(type, ExposureType.getTypeKey(type), exposure.getExposureType());
      assertEquals(type, LOBCode.getTypeKey(expected[2]), claim.getLOBCode());
      Incident incident = (Incident) value(exposure, Exposure.INCIDENT_PROP);
      // The incident is matched by its entity's relative type name and must point back to the
      // exposure's own claim.
      assertEquals(type, expected[4], incident.getIntrinsicType().getRelativeName());
      assertEquals(type, id(claim), id(value(incident, Incident.CLAIM_PROP)));
      // Only first-party presets get a claimant, who must be the claim's insured with claimant
      // type insured; third-party rows must leave the claimant null.
      if ("insured".equals(expected[3])) {
        assertEquals(type, id(claim.getInsured()), id(exposure.getClaimant()));
        assertHolds(exposure, Exposure.CLAIMANTTYPE_PROP, ClaimantType.getTypeKey("insured"));
      } else {
        assertNull(type, exposure.getClaimant());
      }
    }
    // These two presets are checked separately for fields only they set: prior employment data on
    // PIP, and the employer liability flag on the claim's workers' comp record.
    assertNotNull(value(commitAndReload(ExposureBuilder.uiReadyPIPDamages()), Exposure.PRIOREMPDATA_PROP));
    assertEquals(true, value(commitAndReload(ExposureBuilder.uiReadyEmployerLiability()).getClaim().getClaimWorkComp(), ClaimWorkComp.EMPLOYERLIABILITY_PROP));
  }

  @Test
  public void exposuresBuiltForAClaimUseItForOrderAndAssignment() {
    Bundle bundle = new EntityBundleImpl();
    // The exposures are added through the claim builder, so the claim, not the exposure builders,
    // decides their order and assignment.
    Claim claim = ClaimBuilder.uiReadyAuto().assignedTo("adjuster_c")
        .withExposure(ExposureBuilder.uiReadyVehicleDamage()).withExposure(ExposureBuilder.uiReadyMedPay()).create(bundle);
    bundle.commit();
    Exposure[] exposures = TestDataUtil.reload(claim).getExposures();
    UserBase adjuster = CCBuilderUtil.findUserByName("adjuster_c");
    // Exposures keep the order they were added in, so index 0 must have claim order 1, and both
    // must carry the claim's adjuster, that user's first group and an assigned status.
    for (int i = 0; i < 2; i++) {
      assertHolds(exposures[i], Exposure.CLAIMORDER_PROP, i + 1, Exposure.ASSIGNEDUSER_PROP, adjuster,
          Exposure.ASSIGNEDGROUP_PROP, CCBuilderUtil.getUsersFirstGroup(adjuster), Exposure.ASSIGNMENTSTATUS_PROP, AssignmentStatus.TC_ASSIGNED.get());
      assertEquals(id(claim), id(value((Incident) value(exposures[i], Exposure.INCIDENT_PROP), Incident.CLAIM_PROP)));
    }
    // The vehicle damage preset makes the claim's insured the driver on its vehicle incident.
    assertEquals(id(claim.getInsured()), id(((VehicleIncident) value(exposures[0], Exposure.INCIDENT_PROP)).getContactByRole(VehicleIncidentBuilder.getDriverRole())));
    // Giving an explicit claim builder and third-party loss party switches the claimant type to
    // other and picks a claimant who is not the insured.
    Exposure onGivenClaim = commitAndReload(ExposureBuilder.uiReadyBodilyInjuryDamage(ClaimBuilder.auto(), ExposureBuilder.getThirdParty()));
    assertHolds(onGivenClaim, Exposure.CLAIMANTTYPE_PROP, ClaimantType.getTypeKey("other"), Exposure.COVERAGESUBTYPE_PROP, CoverageSubtype.getTypeKey("ABI_bi"));
    assertTrue(onGivenClaim.getClaimant() != null && onGivenClaim.getClaimant() != onGivenClaim.getClaim().getInsured());
  }

  @Test
  public void assignedToTakesTheUsersFirstGroupAndCoverageComesFromTheSubtype() {
    UserBase adjuster = CCBuilderUtil.findUserByName("adjuster_b");
    // Coverage subtype HO_dwell is applied after primary coverage ABI, and the stored primary
    // coverage is HO, so the coverage derived from the subtype replaces the earlier explicit one.
    Exposure exposure = commitAndReload(ExposureBuilder.generalDamage().onClaim(CCBuilderUtil.EXISTING_OR_NEW_PROPERTY_CLAIM, false, false)
        .assignedTo("adjuster_b").withPrimaryCoverage(CoverageType.getTypeKey("ABI"))
        .withCoverageSubtypeAndRelatedFields(CoverageSubtype.getTypeKey("HO_dwell")));
    assertHolds(exposure, Exposure.ASSIGNEDUSER_PROP, adjuster, Exposure.ASSIGNEDGROUP_PROP, CCBuilderUtil.getUsersFirstGroup(adjuster),
        Exposure.ASSIGNMENTSTATUS_PROP, AssignmentStatus.TC_ASSIGNED.get(), Exposure.COVERAGESUBTYPE_PROP, CoverageSubtype.getTypeKey("HO_dwell"),
        Exposure.PRIMARYCOVERAGE_PROP, CoverageType.getTypeKey("HO"), Exposure.LOSSPARTY_PROP, ExposureBuilder.getFirstParty());
    // A deductible policy coverage built without a policy must end up on the claim's policy.
    Exposure covered = commitAndReload(ExposureBuilder.uiReadyTimeLoss()
        .withDeductiblePolicyCoverage(new PolicyCoverageBuilder().withType(CoverageType.getTypeKey("WM"))));
    PolicyCoverage coverage = (PolicyCoverage) value(covered, Exposure.COVERAGE_PROP);
    assertEquals(id(covered.getClaim().getPolicy()), id(value(coverage, PolicyCoverage.POLICY_PROP)));
    // A bare claim builder has no policy, so attaching a coverage fails; likewise a bare exposure
    // builder has no type from which to deduce a coverage subtype.
    assertFails("Must set policy on claim before setting coverage",
        () -> new ExposureBuilder().onClaim(new ClaimBuilder(), false, false).withDeductiblePolicyCoverage(new PolicyCoverageBuilder()).create(new EntityBundleImpl()));
    assertFails("Cannot deduce coverage subtype because exposure type is null",
        () -> new ExposureBuilder().onClaim(new ClaimBuilder(), false, false).withCoverageSubtypeAndRelatedFields().create(new EntityBundleImpl()));
  }

  @Test
  public void claimantAndIncidentPopulatorsNeedAClaimAndAFittingType() {
    // A vehicle damage exposure on a bare claim has no loss party, so deriving the claimant fails
    // with the null shown in the message; it also rejects an injury incident as unfitting for its
    // type.
    assertFails("Loss party type is null or has unexpected value: null",
        () -> ExposureBuilder.vehicleDamage().onClaim(new ClaimBuilder(), false, false).withClaimantAndRelatedFields().create(new EntityBundleImpl()));
    assertFails("injury incident type is not applicable for this exposure type",
        () -> ExposureBuilder.vehicleDamage().onClaim(new ClaimBuilder(), false, false).withEmptyInjuryIncident().create(new EntityBundleImpl()));
    // Without onClaim there is no claim to attach the claimant to, so setting the claimant fails.
    assertFails("Must set claim on exposure before setting a contact/role",
        () -> new ExposureBuilder().withClaimant(new PersonBuilder()).create(new EntityBundleImpl()));
    // Clearing the claim on the preset breaks its claim-order step, which needs a claim.
    assertFails("withNextClaimOrder() can only be called after the exposure's claim has been set up",
        () -> ExposureBuilder.uiReadyDwelling().onClaim((Claim) null).create(new EntityBundleImpl()));
    // The empty injury and vehicle incidents get placeholder descriptions. The vehicle incident
    // also gets a vehicle and is tied to the exposure's claim.
    Exposure injury = commitAndReload(ExposureBuilder.timeLoss().onClaim(ClaimBuilder.uiReadyWorkersComp(), false, false).withEmptyInjuryIncident());
    assertHolds((Incident) value(injury, Exposure.INCIDENT_PROP), Incident.DESCRIPTION_PROP, "injury description");
    Exposure vehicle = commitAndReload(ExposureBuilder.vehicleDamage().onClaim(ClaimBuilder.auto(), false, false).withEmptyVehicleIncident(VehicleBuilder.uiReadyVehicle()));
    VehicleIncident incident = (VehicleIncident) value(vehicle, Exposure.INCIDENT_PROP);
    assertHolds(incident, Incident.DESCRIPTION_PROP, "vehicle description", Incident.CLAIM_PROP, vehicle.getClaim());
    assertNotNull(value(incident, VehicleIncident.VEHICLE_PROP));
  }

  @Test
  public void withCallsKeepTheirValuesThroughReload() {
    Bundle bundle = new EntityBundleImpl();
    // A fixed date is used so the close date can be compared after the reload.
    Date date = new Date(1600000000000L);
    Benefits benefits = make(bundle, Benefits.class);
    // One exposure carries every with-call at once. Several calls set more than one field:
    // closedWithCloseDate also closes the state, withSSDIBenefits also sets the benefit flag, and
    // atAbilityToPay sets the payment validation level.
    Exposure exposure = ExposureBuilder.generalDamage().onClaim(ClaimBuilder.auto(), false, false).withPublicID("exp:77")
        .withOtherCoverageInfo("other insurer").withClaimOrder(7).withAverageWeeklyWages(new CurrencyAmount("640"))
        .closedWithCloseDate(date).withLocked(true).withJurisdictionState(State.getTypeKey("CA")).withSSDIBenefits(benefits)
        .withISOErrorMessage("no match").withTreatmentRenderd("ice").withNote(make(bundle, Note.class)).withTransaction(make(bundle, Transaction.class))
        .withBenefitPeriod(make(bundle, BenefitPeriod.class)).withOtherCoverageDet(make(bundle, OtherCoverageDetail.class))
        .withSettlement(make(bundle, Settlement.class)).withMedicalAction(make(bundle, MedicalAction.class))
        .withIMEPerformed(make(bundle, IMEPerformed.class)).withReserveLine(make(bundle, ReserveLine.class))
        .withISOMatchReport(make(bundle, ExposureISOMatchReport.class)).atAbilityToPay().create(bundle);
    bundle.commit();
    Exposure reloaded = TestDataUtil.reload(exposure);
    assertEquals("exp:77", reloaded.getPublicID());
    assertHolds(reloaded, Exposure.OTHERCOVERAGEINFO_PROP, "other insurer", Exposure.CLAIMORDER_PROP, 7,
        Exposure.AVERAGEWEEKLYWAGES_PROP, new CurrencyAmount("640"), Exposure.STATE_PROP, ExposureState.TC_CLOSED.get(), Exposure.CLOSEDATE_PROP, date,
        Exposure.LOCKED_PROP, true, Exposure.JURISDICTIONSTATE_PROP, State.getTypeKey("CA"), Exposure.SSBENEFIT_PROP, true,
        Exposure.SSDIBENEFITS_PROP, benefits, Exposure.VALIDATIONLEVEL_PROP, ValidationLevel.getTypeKey("payment"));
    // The ISO error and treatment calls are stored as text rows, rendered as type=text; the list
    // comparison also requires them in this order.
    List<String> texts = new ArrayList<String>();
    for (Object text : (Object[]) value(reloaded, Exposure.TEXT_PROP)) {
      texts.add(value((ExposureText) text, ExposureText.TEXTTYPE_PROP) + "=" + value((ExposureText) text, ExposureText.TEXT_PROP));
    }
    assertEquals(Arrays.asList("isoerrormessage=no match", "treatmentrendered=ice"), texts);
    // Each array-valued with-call added exactly one element, which must still be there after the
    // reload; the property name is the failure message.
    for (PropertyHolder<?> array : Arrays.asList(Exposure.NOTES_PROP, Exposure.TRANSACTIONS_PROP, Exposure.BENEFITPERIODS_PROP, Exposure.OTHERCOVERAGEDET_PROP,
        Exposure.SETTLEMENTS_PROP, Exposure.MEDICALACTIONS_PROP, Exposure.IMEPERFORMED_PROP, Exposure.RESERVELINES_PROP, Exposure.EXPOSUREISOMATCHREPORTS_PROP)) {
      assertEquals(array.get().toString(), 1, ((Object[]) value(reloaded, array)).length);
    }
  }
}
