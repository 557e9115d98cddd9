/*
 * Tests the workers' compensation builders for benefits, employment and work status, rate tables,
 * covered-employee risk units, and medical records on a claim. Each test builds everything in one
 * bundle, commits once, reloads each entity and checks it field by field with holds, which reads
 * properties by name through the entity's type info. Fixed dates and amounts make the expected
 * values exact. The UI-ready presets are also built with nothing given, to check what they fill in
 * on their own. The last test checks the call order the doctor-from-claim option requires.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.ConcurrentEmployment;
import com.elnovio.cc.domain.claim.DrugPrescribed;
import com.elnovio.cc.domain.claim.MedicalContactStatus;
import com.elnovio.cc.domain.claim.MedicalTreatment;
import com.elnovio.cc.domain.claim.OtherBenefit;
import com.elnovio.cc.domain.claim.WCDenialPeriod;
import com.elnovio.cc.domain.claim.tl.ApprovedTreatment;
import com.elnovio.cc.domain.claim.tl.ICDBodySystem;
import com.elnovio.cc.domain.claim.tl.InfoSource;
import com.elnovio.cc.domain.claim.tl.JurisdictionalFormula;
import com.elnovio.cc.domain.claim.tl.MedicalTreatmentStatus;
import com.elnovio.cc.domain.claim.tl.TreatmentOutcome;
import com.elnovio.cc.domain.claim.tl.WCBenefitFactorCategory;
import com.elnovio.cc.domain.claim.tl.WCBenefitFactorType;
import com.elnovio.cc.domain.community.tl.WorkCapacity;
import com.elnovio.cc.domain.exposure.BenefitPeriod;
import com.elnovio.cc.domain.exposure.Benefits;
import com.elnovio.cc.domain.exposure.EmploymentData;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.ICDCode;
import com.elnovio.cc.domain.exposure.IMEPerformed;
import com.elnovio.cc.domain.exposure.InjuryDiagnosis;
import com.elnovio.cc.domain.exposure.InjuryIncident;
import com.elnovio.cc.domain.exposure.MedicalAction;
import com.elnovio.cc.domain.exposure.WCBenefitFactorDetail;
import com.elnovio.cc.domain.exposure.WCBenefitParameterSet;
import com.elnovio.cc.domain.exposure.WorkStatus;
import com.elnovio.cc.domain.exposure.ref_WC_PD_WeeksAndLimits;
import com.elnovio.cc.domain.exposure.ref_WC_PD_benefits;
import com.elnovio.cc.domain.exposure.ref_WC_TD;
import com.elnovio.cc.domain.exposure.tl.ExposureType;
import com.elnovio.cc.domain.exposure.tl.FutureMedicalActionType;
import com.elnovio.cc.domain.exposure.tl.IMEType;
import com.elnovio.cc.domain.exposure.tl.LostWagesBenefitType;
import com.elnovio.cc.domain.exposure.tl.MedicalActionType;
import com.elnovio.cc.domain.exposure.tl.PaidOnTime;
import com.elnovio.cc.domain.exposure.tl.PaymentFrequencyType;
import com.elnovio.cc.domain.exposure.tl.ProviderType;
import com.elnovio.cc.domain.exposure.tl.RetroPeriodType;
import com.elnovio.cc.domain.exposure.tl.SettleMethod;
import com.elnovio.cc.domain.exposure.tl.WaitingPeriodType;
import com.elnovio.cc.domain.policy.Building;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.WCCovEmpRU;
import com.elnovio.commons.entity.Bean;
import com.elnovio.pl.domain.activity.tl.IncludeDaysType;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.typelist.tl.State;

import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.PolicyBuildersTest.id;
import static gw.api.databuilder.PolicyBuildersTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class WorkersCompBuildersTest {

  /**
   * Four fixed instants, each later than the one before, give exact, distinct dates to compare
   * after reload.
   */
  private static final Date D1 = new Date(1500000000000L);
  private static final Date D2 = new Date(1510000000000L);
  private static final Date D3 = new Date(1520000000000L);
  private static final Date D4 = new Date(1530000000000L);

  /**
   * Short forms for the many money and decimal literals in the expectations.
   */
  private static CurrencyAmount money(String amount) {
    return new CurrencyAmount(amount);
  }

  /**
   * Builds exact decimals from strings; holds compares these by numeric value, not by equals.
   */
  private static BigDecimal n(String number) {
    return new BigDecimal(number);
  }

  /** Checks that each property (by name) has the value after it; links by id, numbers by value whatever their scale. */
  private static void holds(Bean bean, Object... namesAndValues) {
    // Arguments come in pairs of a property name and its expected value; with an odd count,
    // reading the missing last value throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < namesAndValues.length; i += 2) {
      String name = (String) namesAndValues[i];
      // Reads the property through the bean's runtime type info, so each name must be a property
      // of that entity type.
      Object actual = bean.getEntityIntrinsicType().getTypeInfo().getProperty(name).getAccessor().getValue(bean);
      Object expected = namesAndValues[i + 1];
      if (expected instanceof BigDecimal) {
        // BigDecimal equals also compares scale, so 20 and 20.00 differ, while compareTo gives 0
        // for both; an expected n("20") therefore matches a stored 20.00. A null actual makes
        // compareTo throw NullPointerException instead of failing the assertion.
        assertEquals(name, 0, ((BigDecimal) expected).compareTo((BigDecimal) actual));
      } else {
        // All other values, null among them, go through assertEquals, with the property name as
        // the failure message.
        assertEquals(name, expected instanceof Bean ? id(expected) : expected, actual instanceof Bean ? id(actual) : actual);
      }
    }
  }

  @Test
  public void benefitsPeriodsOtherBenefitsEmploymentDenialPeriodsAndWorkStatusOnAWorkersCompClaim() {
    Bundle bundle = new EntityBundleImpl();
    // Every entity given onClaim shares this one claim, so the claim's other-benefit and
    // concurrent-employment arrays are checked below to hold them.
    Claim claim = ClaimBuilder.uiReadyWorkersComp().create(bundle);
    // The benefits builder is passed unbuilt, so the exposure builder creates it. Each field gets
    // its own value, so a value stored in the wrong field would show up after reload.
    Exposure timeLoss = ExposureBuilder.uiReadyTimeLoss().onClaim(claim).withTTDBenefits(new BenefitsBuilder()
        .withBenefitType(LostWagesBenefitType.getTypeKey("ttd")).withBenefitsBeginDate(D1).withBenefitsEndDate(D2).withDescription("TTD")
        .withFirstPaymentDate(D3).withMMIDate(D4).withMaxBurialRate(money("5000")).withMaxCompRate(money("900")).withMinCompRate(money("200"))
        .withMonthlyCompRate(money("2400")).withNumPaymentWeeks(12).withPaidOnTime(PaidOnTime.getTypeKey("yes"))
        .withPaymentFrequency(PaymentFrequencyType.getTypeKey("weekly")).withPaymentLimit(money("20000")).withPercentageComp(66)
        .withPostInjryWklyWgs(money("100")).withProviderType(ProviderType.getTypeKey("clinic")).withRetroPeriod(RetroPeriodType.getTypeKey("weeks"))
        .withServices("Rehab").withSettleDate(D4).withSettleMethod(SettleMethod.getTypeKey("lump_sum")).withWaitPrdBeginDate(D1).withWaitPrdEndDate(D2)
        .withWaitingPeriod(WaitingPeriodType.getTypeKey("days")).withWaitingPeriodPaid(true).withWeeklyCompRate(money("600"))
        .withWeeklyCompRateInfo("Two thirds of wages")).create(bundle);
    // Zero payment weeks are given so that a zero can be checked to come back as zero.
    BenefitPeriod period = BenefitPeriodBuilder.uiReadyBenefitPeriod().onExposure(timeLoss).withBenefitType(LostWagesBenefitType.getTypeKey("tpd"))
        .withBenefitsBeginDate(D1).withDescription("Light duty").withMonthlyCompRate(money("1200")).withNumPaymentWeeks(0).withPercentageComp(50)
        .withPostInjryWklyWgs(money("300")).withWeeklyCompRate(money("300")).create(bundle);
    // Built with no exposure, so the preset must make its own; the checks after the commit show
    // what it makes.
    BenefitPeriod readyPeriod = BenefitPeriodBuilder.uiReadyBenefitPeriod().create(bundle);
    OtherBenefit other = OtherBenefitBuilder.uiReadyOtherBenefit().onClaim(claim).withAmount(money("750")).withComments("Disability plan")
        .withEndDate(D2).withInitialContact("HR").withReferenceNumber("R-1").withStartDate(D1).create(bundle);
    OtherBenefit readyOther = OtherBenefitBuilder.uiReadyOtherBenefit().create(bundle);
    ConcurrentEmployment job = ConcurrentEmploymentBuilder.uiReadyConcurrentEmployment().onClaim(claim).withCompanyName("Night Shift Inc")
        .withStartDate(D1).withEndDate(D2).withFullTime(false).withJobTitle("Guard").withWeeklyWage(n("250")).create(bundle);
    ConcurrentEmployment readyJob = ConcurrentEmploymentBuilder.uiReadyConcurrentEmployment().create(bundle);
    // The employment record is created bare, and both work statuses attach to it, giving the two
    // status changes counted after reload.
    EmploymentData employment = new EmploymentDataBuilder().create(bundle);
    WorkStatus status = new WorkStatusBuilder().onEmploymentData(employment).withComments("Back part time").withLastWorkedDate(D1)
        .withNumDaysWorked(n("2.5")).withNumHoursWorked(n("20")).withPaidFullForLastWorked(Boolean.TRUE)
        .withStatus(WorkCapacity.getTypeKey("lightduty")).withStatusDate(D2).withStatusEndDate(D3).withWageAmountPostInjury(money("400")).create(bundle);
    // withRandomStatus promises only some status, so only that a status was set is checked.
    WorkStatus randomStatus = new WorkStatusBuilder().onEmploymentData(employment).withRandomStatus().create(bundle);
    // The denial period stands alone, with no claim, and is checked only for its own fields.
    WCDenialPeriod denial = new WCDenialPeriodBuilder().withAcceptDocumentTemplate("accept.doc").withDueDateFormula(JurisdictionalFormula.getTypeKey("lossdate"))
        .withEffectiveDate(D1).withExpiryDate(D4).withJurisdictionState(State.getTypeKey("CA")).withRejectDocumentTemplate("reject.doc")
        .withTargetDaysFromLoss(14).withTargetDaysFromNotice(90).withTargetIncludeDays(IncludeDaysType.getTypeKey("businessdays")).create(bundle);
    bundle.commit();

    // The TTD benefits are read through the reloaded exposure, so the exposure's link to them must
    // have been saved as well as the benefits row.
    Benefits benefits = (Benefits) value(TestDataUtil.reload(timeLoss), Exposure.TTDBENEFITS_PROP);
    holds(benefits, "BenefitType", LostWagesBenefitType.getTypeKey("ttd"), "BenefitsBeginDate", D1, "BenefitsEndDate", D2, "Description", "TTD",
        "FirstPaymentDate", D3, "MMIDate", D4, "MaxBurialRate", money("5000"), "MaxCompRate", money("900"), "MinCompRate", money("200"),
        "MonthlyCompRate", money("2400"), "NumPaymentWeeks", 12, "PaidOnTime", PaidOnTime.getTypeKey("yes"), "PaymentFrequency",
        PaymentFrequencyType.getTypeKey("weekly"), "PaymentLimit", money("20000"), "PercentageComp", 66, "PostInjryWklyWgs", money("100"),
        "ProviderType", ProviderType.getTypeKey("clinic"), "RetroPeriod", RetroPeriodType.getTypeKey("weeks"), "Services", "Rehab", "SettleDate", D4,
        "SettleMethod", SettleMethod.getTypeKey("lump_sum"), "WaitPrdBeginDate", D1, "WaitPrdEndDate", D2, "WaitingPeriod",
        WaitingPeriodType.getTypeKey("days"), "WaitingPeriodPaid", true, "WeeklyCompRate", money("600"), "WeeklyCompRateInfo", "Two thirds of wages");
    holds(TestDataUtil.reload(period), "Exposure", timeLoss, "BenefitType", LostWagesBenefitType.getTypeKey("tpd"), "BenefitsBeginDate", D1,
        "Description", "Light duty", "MonthlyCompRate", money("1200"), "NumPaymentWeeks", 0, "PercentageComp", 50, "PostInjryWklyWgs", money("300"),
        "WeeklyCompRate", money("300"));
    // The exposure's benefit periods are expected to start with this period, the only one built on
    // timeLoss.
    assertEquals(id(period), id(((Object[]) value(TestDataUtil.reload(timeLoss), Exposure.BENEFITPERIODS_PROP))[0]));
    // the preset alone: a new time-loss exposure on a new workers' comp claim, a benefit type and a begin date to come
    BenefitPeriod ready = TestDataUtil.reload(readyPeriod);
    Exposure readyExposure = (Exposure) value(ready, BenefitPeriod.EXPOSURE_PROP);
    assertEquals(ExposureType.getTypeKey("LostWages"), readyExposure.getExposureType());
    assertNotEquals(id(claim), id(readyExposure.getClaim()));
    assertNotNull(value(ready, BenefitPeriod.BENEFITTYPE_PROP));
    // The preset's begin date is expected to lie after the moment of the check, so it is a future
    // date, not one of the fixed ones.
    assertTrue(((Date) value(ready, BenefitPeriod.BENEFITSBEGINDATE_PROP)).after(new Date()));

    holds(TestDataUtil.reload(other), "Claim", claim, "Amount", money("750"), "Comments", "Disability plan", "EndDate", D2, "InitialContact", "HR",
        "ReferenceNumber", "R-1", "StartDate", D1);
    // The weekly wage goes in as a BigDecimal but is expected back as a CurrencyAmount of that
    // number, compared with equals.
    holds(TestDataUtil.reload(job), "Claim", claim, "CompanyName", "Night Shift Inc", "StartDate", D1, "EndDate", D2, "FullTime", false, "JobTitle",
        "Guard", "WeeklyWage", new CurrencyAmount(n("250")));
    Claim reloadedClaim = TestDataUtil.reload(claim);
    assertEquals(id(other), id(((Object[]) value(reloadedClaim, Claim.OTHERBENEFITS_PROP))[0]));
    assertEquals(id(job), id(((Object[]) value(reloadedClaim, Claim.CONCURRENTEMPL_PROP))[0]));
    // the presets alone: each on a new workers' comp claim, with a unique reference number or company name
    OtherBenefit o = TestDataUtil.reload(readyOther);
    ConcurrentEmployment c = TestDataUtil.reload(readyJob);
    // Both presets are expected to make their own claims, each with loss type code WC and each
    // separate from the shared claim.
    for (Claim readyClaim : new Claim[]{(Claim) value(o, OtherBenefit.CLAIM_PROP), (Claim) value(c, ConcurrentEmployment.CLAIM_PROP)}) {
      assertEquals("WC", readyClaim.getLossType().getCode());
      assertNotEquals(id(claim), id(readyClaim));
    }
    assertTrue(((String) value(o, OtherBenefit.REFERENCENUMBER_PROP)).startsWith("Ref"));
    assertTrue(((String) value(c, ConcurrentEmployment.COMPANYNAME_PROP)).startsWith("Company"));

    WorkStatus s = TestDataUtil.reload(status);
    // NumDaysWorked and NumHoursWorked are compared by value, so the scale at which 2.5 and 20 are
    // stored does not matter.
    holds(s, "EmploymentData", employment, "Comments", "Back part time", "LastWorkedDate", D1, "PaidFullForLastWorked", true, "Status",
        WorkCapacity.getTypeKey("lightduty"), "StatusDate", D2, "StatusEndDate", D3, "WageAmountPostInjury", money("400"), "NumDaysWorked", n("2.5"),
        "NumHoursWorked", n("20"));
    assertNotNull(value(TestDataUtil.reload(randomStatus), WorkStatus.STATUS_PROP));
    // Both statuses, the detailed one and the random one, are expected among the status changes of
    // the one employment record.
    assertEquals(2, ((Object[]) value(TestDataUtil.reload(employment), EmploymentData.WORKSTATUSCHANGES_PROP)).length);
    holds(TestDataUtil.reload(denial), "AcceptDocumentTemplate", "accept.doc", "DueDateFormula", JurisdictionalFormula.getTypeKey("lossdate"),
        "EffectiveDate", D1, "ExpiryDate", D4, "JurisdictionState", State.getTypeKey("CA"), "RejectDocumentTemplate", "reject.doc",
        "TargetDaysFromLoss", 14, "TargetDaysFromNotice", 90, "TargetIncludeDays", IncludeDaysType.getTypeKey("businessdays"));
  }

  @Test
  public void parameterSetsWithFactorDetailsReferenceRowsAndCoveredEmployeeRiskUnits() {
    Bundle bundle = new EntityBundleImpl();
    // This factor detail is created before the set and then passed to withWCBenefitFactor, so the
    // set takes an existing detail as well as a builder.
    WCBenefitFactorDetail existing = new WCBenefitFactorDetailBuilder().withFactorValue(n("0.5")).create(bundle);
    WCBenefitParameterSet set = new WCBenefitParameterSetBuilder().withStartDate(D1).withEndDate(D2).withJurisdictionState(State.getTypeKey("NY"))
        .withPPDMax(n("900")).withPPDMin(n("100")).withPPDMinAdjToAWW(true).withPPDPercentOfWages(n("66.67"))
        .withPTDMax(n("950")).withPTDMin(n("150")).withPTDMinAdjToAWW(false).withPTDPercentOfWages(n("70"))
        .withTPDMax(n("800")).withTPDMin(n("50")).withTPDMinAdjToAWW(true).withTPDPercentOfWages(n("60"))
        .withTTDMax(n("850")).withTTDMin(n("75")).withTTDMinAdjToAWW(false).withTTDPercentOfWages(n("66"))
        .withRateComments("2017 rates").withRetroactivePeriod(14).withWaitingPeriodDays(7).withWPNotAppliedToPPD(true).withWPNotAppliedToPTD(false)
        .withWCBenefitFactor(new WCBenefitFactorDetailBuilder().withAppliesToPPD(true).withAppliesToPTD(false).withAppliesToTPD(true)
            .withAppliesToTTD(false).withDetailedFactor(WCBenefitFactorType.getTypeKey("spouse"))
            .withFactorCategory(WCBenefitFactorCategory.getTypeKey("dependents")).withFactorComment("Married").withFactorValue(n("1.1")))
        .withWCBenefitFactor(existing).create(bundle);
    // This detail points at the set from its own side after the set was built, and is still
    // expected in the set's factor array.
    WCBenefitFactorDetail linked = new WCBenefitFactorDetailBuilder().onWCBenefitParameterSet(set).create(bundle);
    // The three reference-rate rows stand alone; each is checked only for its own fields after
    // reload.
    ref_WC_PD_WeeksAndLimits weeks = new ref_WC_PD_WeeksAndLimitsBuilder().withDisabilityPercent(n("25"))
        .withJurisdictionState(State.getTypeKey("TX")).withPD_BenefitStartDate(D1).withPD_BenefitEndDate(D2).withPD_NumWeeks(n("104"))
        .withRateComments("Weeks").create(bundle);
    ref_WC_PD_benefits pd = new ref_WC_PD_benefitsBuilder().withJurisdictionState(State.getTypeKey("TX")).withMin_DisabilityPercent(n("1"))
        .withMax_DisabilityPercent(n("50")).withPD_BenefitStartDate(D1).withPD_BenefitEndDate(D2).withPD_MinBenefit(n("80"))
        .withPD_MaxBenefit(n("700")).withRateComments("PD").create(bundle);
    ref_WC_TD td = new ref_WC_TDBuilder().withJurisdictionState(State.getTypeKey("WA")).withTD_BenefitStartDate(D3).withTD_BenefitEndDate(D4)
        .withTD_Min(n("60")).withTD_Max(n("1100")).withTTDMinAdjToAWW(true).withTTDPercentOfWages(n("60"))
        .withRateComments("TD").create(bundle);
    // The policy preset supplies the policy that both risk units attach to, while the location and
    // building are made bare.
    Policy policy = PolicyBuilder.uiReadyWorkersComp().create(bundle);
    PolicyLocation location = make(bundle, PolicyLocation.class);
    Building building = make(bundle, Building.class);
    WCCovEmpRU first = new WCCovEmpRUBuilder().onPolicy(policy).withPolicyLocation(location).withBuilding(building).withRUNumber(4).create(bundle);
    // withNextRUNumber is resolved at create, after the unit numbered 4 was made in the same
    // bundle, which the expected 5 depends on. The location goes in wrapped as a builder and must
    // still come back as the same location.
    WCCovEmpRU next = new WCCovEmpRUBuilder().onPolicy(policy).withNextRUNumber().withPolicyLocation(DataBuilder.wrapBean(location)).create(bundle);
    bundle.commit();

    WCBenefitParameterSet p = TestDataUtil.reload(set);
    // The decimal limits and percentages, such as 66.67, are compared by value, so a column that
    // keeps more decimal places still matches.
    holds(p, "StartDate", D1, "EndDate", D2, "JurisdictionState", State.getTypeKey("NY"), "PPDMinAdjToAWW", true, "PTDMinAdjToAWW", false,
        "TPDMinAdjToAWW", true, "TTDMinAdjToAWW", false, "RateComments", "2017 rates", "RetroactivePeriod", 14, "WaitingPeriodDays", 7,
        "WPNotAppliedToPPD", true, "WPNotAppliedToPTD", false, "PPDMax", n("900"), "PPDMin", n("100"), "PPDPercentOfWages", n("66.67"), "PTDMax",
        n("950"), "PTDMin", n("150"), "PTDPercentOfWages", n("70"), "TPDMax", n("800"), "TPDMin", n("50"), "TPDPercentOfWages", n("60"), "TTDMax",
        n("850"), "TTDMin", n("75"), "TTDPercentOfWages", n("66"));
    Object[] factors = (Object[]) value(p, WCBenefitParameterSet.WCBENEFITFACTORS_PROP);
    // Three details are expected, in this order: the existing one first, although it was passed
    // after the builder; then the builder-made one; then the one linked afterwards.
    assertEquals(3, factors.length);
    WCBenefitFactorDetail made = (WCBenefitFactorDetail) factors[1];
    holds(made, "WCBenefitParameterSet", set, "AppliesToPPD", true, "AppliesToPTD", false, "AppliesToTPD", true, "AppliesToTTD", false,
        "DetailedFactor", WCBenefitFactorType.getTypeKey("spouse"), "FactorCategory", WCBenefitFactorCategory.getTypeKey("dependents"),
        "FactorComment", "Married", "FactorValue", n("1.1"));
    assertEquals(id(existing), id(factors[0]));
    assertEquals(id(linked), id(factors[2]));

    ref_WC_PD_WeeksAndLimits w = TestDataUtil.reload(weeks);
    holds(w, "JurisdictionState", State.getTypeKey("TX"), "PD_BenefitStartDate", D1, "PD_BenefitEndDate", D2, "RateComments", "Weeks",
        "DisabilityPercent", n("25"), "PD_NumWeeks", n("104"));
    ref_WC_PD_benefits b = TestDataUtil.reload(pd);
    holds(b, "JurisdictionState", State.getTypeKey("TX"), "PD_BenefitStartDate", D1, "PD_BenefitEndDate", D2, "RateComments", "PD",
        "Min_DisabilityPercent", n("1"), "Max_DisabilityPercent", n("50"), "PD_MinBenefit", n("80"), "PD_MaxBenefit", n("700"));
    ref_WC_TD t = TestDataUtil.reload(td);
    holds(t, "JurisdictionState", State.getTypeKey("WA"), "TD_BenefitStartDate", D3, "TD_BenefitEndDate", D4, "TTDMinAdjToAWW", true, "RateComments",
        "TD", "TD_Min", n("60"), "TD_Max", n("1100"), "TTDPercentOfWages", n("60"));

    // The explicit risk-unit number 4, location and building are expected back as given.
    holds(TestDataUtil.reload(first), "Policy", policy, "PolicyLocation", location, "Building", building, "RUNumber", 4);
    // numbered after the highest covered-employee unit of the policy
    holds(TestDataUtil.reload(next), "PolicyLocation", location, "RUNumber", 5);
  }

  @Test
  public void medicalActionsContactStatusesTreatmentsDrugsIMEsAndDiagnosesWithICDCodes() {
    Bundle bundle = new EntityBundleImpl();
    // The preset makes a claim with a medical-details exposure, and the claim's first exposure is
    // taken to be that one.
    Claim claim = ClaimBuilder.uiReadyWorkersCompWithMedicalDetailsExposure().create(bundle);
    Exposure medical = claim.getExposures()[0];
    MedicalAction action = MedicalActionBuilder.uiReadyMedicalAction().onExposure(medical).withActionDate(D1)
        .withFutureActionReq(FutureMedicalActionType.getTypeKey("followup")).withMedicalActionType(MedicalActionType.getTypeKey("surgery"))
        .withNextAppointment(D2).withNote("Knee").withProviderName("Dr. Bones").create(bundle);
    // Built without an exposure, the preset makes its own, expected to be of type WCInjuryDamage
    // with a past action date and some action type.
    MedicalAction readyAction = MedicalActionBuilder.uiReadyMedicalAction().create(bundle);
    // No contact is given, so the preset is expected to fill in the claim's doctor itself.
    MedicalTreatment treatment = MedicalTreatmentBuilder.uiReadyMedicalTreatment().onClaim(claim).withActionDate(D1)
        .withApprovedTreatment(ApprovedTreatment.getTypeKey("surgery")).withICD91("715.1").withICD92("715.2").withICD93("715.3").withICD94("715.4")
        .withTreatmentQuantity(3).create(bundle);
    DrugPrescribed drug = DrugPrescribedBuilder.uiReadyDrugPrescribed().onClaim(claim).withDatePrescribed(D1).withDateScriptExpires(D2)
        .withDrugName("Ibuprofen").create(bundle);
    // No drug name is given, so one starting with DrugName is expected to be generated; the
    // contact given is the claim's first contact.
    DrugPrescribed unnamed = new DrugPrescribedBuilder().onClaim(claim).withClaimContact(claim.getContacts()[0]).create(bundle);
    MedicalContactStatus contactStatus = MedicalContactStatusBuilder.uiReadyMedicalContactStatus().onClaim(claim)
        .withClaimContact(claim.getContacts()[0]).withCommunicationDate(D1).withInfoSource(InfoSource.getTypeKey("doctor"))
        .withMedicalTreatmentStatus(MedicalTreatmentStatus.getTypeKey("active")).withNextFollowUpDate(D2)
        .withTreatmentOutcome(TreatmentOutcome.getTypeKey("improved")).create(bundle);
    MedicalContactStatus readyStatus = MedicalContactStatusBuilder.uiReadyMedicalContactStatus().create(bundle);
    // No exposure is given, so the preset makes one, expected to be of type PIPDamages.
    IMEPerformed ime = IMEPerformedBuilder.uiReadyIMEPerformed().withIMEDate(D3).withIMEType(IMEType.getTypeKey("neurological")).create(bundle);
    IMEPerformed onMedical = IMEPerformedBuilder.uiReadyIMEPerformed().onExposure(medical).create(bundle);
    // The ICD code is created first as an entity, so the nested diagnosis can link to it and its
    // fields can be read back through that link.
    ICDCode code = new ICDCodeBuilder().withCode("S83.2").withCodeDesc("Meniscus tear").withBodySystem(ICDBodySystem.getTypeKey("musculoskeletal"))
        .withChronic(false).withAvailabilityDate(D1).withExpiryDate(D4).create(bundle);
    Person doctor = make(bundle, Person.class);
    // The diagnosis builder is nested, so the incident creates it; a second diagnosis then links
    // itself to the incident, giving two in the incident's list.
    InjuryIncident incident = new InjuryIncidentBuilder().withInjuryDiagnose(new InjuryDiagnosisBuilder().withICDCode(code).withComments("Left knee")
        .withCompensable(true).withContact(doctor).withDateStarted(D1).withDateEnded(D2).withIsPrimary(true)).create(bundle);
    // Compensable is set to null outright and is expected to read back as null, not a default; the
    // ICD code here is a nested builder given only a code.
    InjuryDiagnosis second = new InjuryDiagnosisBuilder().onInjuryIncident(incident).withICDCode(new ICDCodeBuilder().withCode("S83.3"))
        .withCompensable(null).create(bundle);
    bundle.commit();

    holds(TestDataUtil.reload(action), "Exposure", medical, "ActionDate", D1, "FutureActionReq", FutureMedicalActionType.getTypeKey("followup"),
        "MedicalActionType", MedicalActionType.getTypeKey("surgery"), "NextAppointment", D2, "Note", "Knee", "ProviderName", "Dr. Bones");
    MedicalAction a = TestDataUtil.reload(readyAction);
    assertEquals(ExposureType.getTypeKey("WCInjuryDamage"), ((Exposure) value(a, MedicalAction.EXPOSURE_PROP)).getExposureType());
    // The preset's action date is expected to be before the moment of the check, unlike the
    // benefit period's begin date, which lies after it.
    assertTrue(((Date) value(a, MedicalAction.ACTIONDATE_PROP)).before(new Date()));
    assertNotNull(value(a, MedicalAction.MEDICALACTIONTYPE_PROP));

    // the preset takes the claim's doctor, made once as its primary doctor and found again by the next
    MedicalTreatment m = TestDataUtil.reload(treatment);
    ClaimContact doctorContact = (ClaimContact) value(m, MedicalTreatment.CLAIMCONTACT_PROP);
    // The contact must be of the Doctor subtype, told by the relative name of its intrinsic type.
    assertEquals("Doctor", doctorContact.getContact().getIntrinsicType().getRelativeName());
    holds(m, "Claim", claim, "ActionDate", D1, "ApprovedTreatment", ApprovedTreatment.getTypeKey("surgery"), "ICD91", "715.1", "ICD92", "715.2",
        "ICD93", "715.3", "ICD94", "715.4", "TreatmentQuantity", 3);
    holds(TestDataUtil.reload(drug), "Claim", claim, "ClaimContact", doctorContact, "DatePrescribed", D1, "DateScriptExpires", D2, "DrugName",
        "Ibuprofen");
    // Counting the claim's contacts in the PrimaryDoctor role is what proves the doctor was not
    // added twice.
    assertEquals(1, TestDataUtil.reload(claim).getContactsByRoles(new ContactRole[]{ContactRole.getTypeKey("PrimaryDoctor")}).length);
    DrugPrescribed u = TestDataUtil.reload(unnamed);
    assertTrue(((String) value(u, DrugPrescribed.DRUGNAME_PROP)).startsWith("DrugName"));
    holds(u, "ClaimContact", claim.getContacts()[0]);

    holds(TestDataUtil.reload(contactStatus), "Claim", claim, "ClaimContact", claim.getContacts()[0], "CommunicationDate", D1, "InfoSource",
        InfoSource.getTypeKey("doctor"), "MedicalTreatmentStatus", MedicalTreatmentStatus.getTypeKey("active"), "NextFollowUpDate", D2,
        "TreatmentOutcome", TreatmentOutcome.getTypeKey("improved"));
    MedicalContactStatus r = TestDataUtil.reload(readyStatus);
    Claim readyClaim = (Claim) value(r, MedicalContactStatus.CLAIM_PROP);
    assertNotEquals(id(claim), id(readyClaim));
    assertEquals(ExposureType.getTypeKey("WCInjuryDamage"), readyClaim.getExposures()[0].getExposureType());
    assertTrue(((Date) value(r, MedicalContactStatus.COMMUNICATIONDATE_PROP)).before(new Date()));
    assertNotNull(value(r, MedicalContactStatus.INFOSOURCE_PROP));
    Claim reloaded = TestDataUtil.reload(claim);
    // Two drugs, the named one and the unnamed one, but only one treatment and one contact status
    // are on the shared claim, because the ready status went onto a claim of its own.
    assertEquals(2, ((Object[]) value(reloaded, Claim.DRUGSPRESCRIBED_PROP)).length);
    assertEquals(1, ((Object[]) value(reloaded, Claim.MEDICALTREATMENTS_PROP)).length);
    assertEquals(1, ((Object[]) value(reloaded, Claim.MEDICALCONTACTSTATUS_PROP)).length);

    IMEPerformed i = TestDataUtil.reload(ime);
    holds(i, "IMEDate", D3, "IMEType", IMEType.getTypeKey("neurological"));
    assertEquals(ExposureType.getTypeKey("PIPDamages"), ((Exposure) value(i, IMEPerformed.EXPOSURE_PROP)).getExposureType());
    IMEPerformed onM = TestDataUtil.reload(onMedical);
    holds(onM, "Exposure", medical);
    assertNotNull(value(onM, IMEPerformed.IMETYPE_PROP));

    // Diagnoses are expected in creation order: the nested one first, then the one added with
    // onInjuryIncident.
    Object[] diagnoses = (Object[]) value(TestDataUtil.reload(incident), InjuryIncident.INJURYDIAGNOSES_PROP);
    assertEquals(2, diagnoses.length);
    InjuryDiagnosis d = (InjuryDiagnosis) diagnoses[0];
    holds(d, "InjuryIncident", incident, "ICDCode", code, "Comments", "Left knee", "Compensable", true, "Contact", doctor, "DateStarted", D1,
        "DateEnded", D2, "IsPrimary", true);
    holds((InjuryDiagnosis) diagnoses[1], "Compensable", null);
    assertEquals("S83.3", value((ICDCode) value(TestDataUtil.reload(second), InjuryDiagnosis.ICDCODE_PROP), ICDCode.CODE_PROP));
    // The code's fields are read through the reloaded diagnosis, so the link and the code row must
    // both have been saved.
    holds((ICDCode) value(d, InjuryDiagnosis.ICDCODE_PROP), "Code", "S83.2", "CodeDesc", "Meniscus tear", "BodySystem",
        ICDBodySystem.getTypeKey("musculoskeletal"), "Chronic", false, "AvailabilityDate", D1, "ExpiryDate", D4);
  }

  @Test
  public void theDoctorFromTheClaimNeedsTheClaimSetFirst() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyWorkersComp().create(bundle);
    // withDoctorFromClaim before onClaim, or with no onClaim at all, fails only at create, with
    // IllegalStateException, so the order of the builder calls matters even though both are made
    // before create.
    DataBuilder<?, ?>[] builders = {new MedicalTreatmentBuilder().withDoctorFromClaim().onClaim(claim),
        new DrugPrescribedBuilder().withDoctorFromClaim().onClaim(claim), new DrugPrescribedBuilder().withDoctorFromClaim()};
    for (DataBuilder<?, ?> builder : builders) {
      try {
        builder.create(bundle);
        fail();
      } catch (IllegalStateException e) {
        assertEquals("Can only call withDoctorFromClaim() after claim has been set, for example by calling onClaim()", e.getMessage());
      }
    }
    // a contact given after the doctor from the claim takes its place
    ClaimContact given = claim.getContacts()[0];
    // The result is compared with the in-memory contact, since nothing here has been committed.
    assertEquals(given, value(new MedicalTreatmentBuilder().onClaim(claim).withDoctorFromClaim().withClaimContact(given).create(bundle),
        MedicalTreatment.CLAIMCONTACT_PROP));
  }
}
