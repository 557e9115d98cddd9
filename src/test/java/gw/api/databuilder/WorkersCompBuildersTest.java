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
import com.elnovio.cc.domain.policy.RiskUnit;
import com.elnovio.cc.domain.policy.WCCovEmpRU;
import com.elnovio.pl.domain.activity.tl.IncludeDaysType;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.typelist.tl.State;
import com.elnovio.commons.entity.type.PropertyHolder;

import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static gw.api.databuilder.PolicyBuildersTest.id;
import static gw.api.databuilder.PolicyBuildersTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class WorkersCompBuildersTest {

  private static final Date D1 = new Date(1500000000000L);
  private static final Date D2 = new Date(1510000000000L);
  private static final Date D3 = new Date(1520000000000L);
  private static final Date D4 = new Date(1530000000000L);

  private static CurrencyAmount money(String amount) {
    return new CurrencyAmount(amount);
  }

  private static void assertSameNumber(Object expected, Object actual) {
    assertEquals(0, new BigDecimal(expected.toString()).compareTo((BigDecimal) actual));
  }

  @Test
  public void benefitsPeriodsOtherBenefitsEmploymentDenialPeriodsAndWorkStatusOnAWorkersCompClaim() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyWorkersComp().create(bundle);
    Exposure timeLoss = ExposureBuilder.uiReadyTimeLoss().onClaim(claim).withTTDBenefits(new BenefitsBuilder()
        .withBenefitType(LostWagesBenefitType.getTypeKey("ttd")).withBenefitsBeginDate(D1).withBenefitsEndDate(D2).withDescription("TTD")
        .withFirstPaymentDate(D3).withMMIDate(D4).withMaxBurialRate(money("5000")).withMaxCompRate(money("900")).withMinCompRate(money("200"))
        .withMonthlyCompRate(money("2400")).withNumPaymentWeeks(12).withPaidOnTime(PaidOnTime.getTypeKey("yes"))
        .withPaymentFrequency(PaymentFrequencyType.getTypeKey("weekly")).withPaymentLimit(money("20000")).withPercentageComp(66)
        .withPostInjryWklyWgs(money("100")).withProviderType(ProviderType.getTypeKey("clinic")).withRetroPeriod(RetroPeriodType.getTypeKey("weeks"))
        .withServices("Rehab").withSettleDate(D4).withSettleMethod(SettleMethod.getTypeKey("lumpsum")).withWaitPrdBeginDate(D1).withWaitPrdEndDate(D2)
        .withWaitingPeriod(WaitingPeriodType.getTypeKey("days")).withWaitingPeriodPaid(true).withWeeklyCompRate(money("600"))
        .withWeeklyCompRateInfo("Two thirds of wages")).create(bundle);
    BenefitPeriod period = BenefitPeriodBuilder.uiReadyBenefitPeriod().onExposure(timeLoss).withBenefitType(LostWagesBenefitType.getTypeKey("tpd"))
        .withBenefitsBeginDate(D1).withDescription("Light duty").withMonthlyCompRate(money("1200")).withNumPaymentWeeks(0).withPercentageComp(50)
        .withPostInjryWklyWgs(money("300")).withWeeklyCompRate(money("300")).create(bundle);
    BenefitPeriod readyPeriod = BenefitPeriodBuilder.uiReadyBenefitPeriod().create(bundle);
    OtherBenefit other = OtherBenefitBuilder.uiReadyOtherBenefit().onClaim(claim).withAmount(money("750")).withComments("Disability plan")
        .withEndDate(D2).withInitialContact("HR").withReferenceNumber("R-1").withStartDate(D1).create(bundle);
    OtherBenefit readyOther = OtherBenefitBuilder.uiReadyOtherBenefit().create(bundle);
    ConcurrentEmployment job = ConcurrentEmploymentBuilder.uiReadyConcurrentEmployment().onClaim(claim).withCompanyName("Night Shift Inc")
        .withStartDate(D1).withEndDate(D2).withFullTime(false).withJobTitle("Guard").withWeeklyWage(new BigDecimal("250")).create(bundle);
    ConcurrentEmployment readyJob = ConcurrentEmploymentBuilder.uiReadyConcurrentEmployment().create(bundle);
    EmploymentData employment = new EmploymentDataBuilder().create(bundle);
    WorkStatus status = new WorkStatusBuilder().onEmploymentData(employment).withComments("Back part time").withLastWorkedDate(D1)
        .withNumDaysWorked(new BigDecimal("2.5")).withNumHoursWorked(new BigDecimal("20")).withPaidFullForLastWorked(Boolean.TRUE)
        .withStatus(WorkCapacity.getTypeKey("lightduty")).withStatusDate(D2).withStatusEndDate(D3).withWageAmountPostInjury(money("400")).create(bundle);
    WorkStatus randomStatus = new WorkStatusBuilder().onEmploymentData(employment).withRandomStatus().create(bundle);
    WCDenialPeriod denial = new WCDenialPeriodBuilder().withAcceptDocumentTemplate("accept.doc").withDueDateFormula(JurisdictionalFormula.getTypeKey("lossdate"))
        .withEffectiveDate(D1).withExpiryDate(D4).withJurisdictionState(State.getTypeKey("CA")).withRejectDocumentTemplate("reject.doc")
        .withTargetDaysFromLoss(14).withTargetDaysFromNotice(90).withTargetIncludeDays(IncludeDaysType.getTypeKey("businessdays")).create(bundle);
    bundle.commit();

    Benefits benefits = (Benefits) value(TestDataUtil.reload(timeLoss), Exposure.TTDBENEFITS_PROP);
    assertHolds(benefits, Benefits.BENEFITTYPE_PROP, LostWagesBenefitType.getTypeKey("ttd"), Benefits.BENEFITSBEGINDATE_PROP, D1,
        Benefits.BENEFITSENDDATE_PROP, D2, Benefits.DESCRIPTION_PROP, "TTD", Benefits.FIRSTPAYMENTDATE_PROP, D3, Benefits.MMIDATE_PROP, D4,
        Benefits.MAXBURIALRATE_PROP, money("5000"), Benefits.MAXCOMPRATE_PROP, money("900"), Benefits.MINCOMPRATE_PROP, money("200"),
        Benefits.MONTHLYCOMPRATE_PROP, money("2400"), Benefits.NUMPAYMENTWEEKS_PROP, 12, Benefits.PAIDONTIME_PROP, PaidOnTime.getTypeKey("yes"),
        Benefits.PAYMENTFREQUENCY_PROP, PaymentFrequencyType.getTypeKey("weekly"), Benefits.PAYMENTLIMIT_PROP, money("20000"),
        Benefits.PERCENTAGECOMP_PROP, 66, Benefits.POSTINJRYWKLYWGS_PROP, money("100"), Benefits.PROVIDERTYPE_PROP, ProviderType.getTypeKey("clinic"),
        Benefits.RETROPERIOD_PROP, RetroPeriodType.getTypeKey("weeks"), Benefits.SERVICES_PROP, "Rehab", Benefits.SETTLEDATE_PROP, D4,
        Benefits.SETTLEMETHOD_PROP, SettleMethod.getTypeKey("lumpsum"), Benefits.WAITPRDBEGINDATE_PROP, D1, Benefits.WAITPRDENDDATE_PROP, D2,
        Benefits.WAITINGPERIOD_PROP, WaitingPeriodType.getTypeKey("days"), Benefits.WAITINGPERIODPAID_PROP, true,
        Benefits.WEEKLYCOMPRATE_PROP, money("600"), Benefits.WEEKLYCOMPRATEINFO_PROP, "Two thirds of wages");
    assertHolds(TestDataUtil.reload(period), BenefitPeriod.EXPOSURE_PROP, timeLoss, BenefitPeriod.BENEFITTYPE_PROP, LostWagesBenefitType.getTypeKey("tpd"),
        BenefitPeriod.BENEFITSBEGINDATE_PROP, D1, BenefitPeriod.DESCRIPTION_PROP, "Light duty", BenefitPeriod.MONTHLYCOMPRATE_PROP, money("1200"),
        BenefitPeriod.NUMPAYMENTWEEKS_PROP, 0, BenefitPeriod.PERCENTAGECOMP_PROP, 50, BenefitPeriod.POSTINJRYWKLYWGS_PROP, money("300"),
        BenefitPeriod.WEEKLYCOMPRATE_PROP, money("300"));
    assertEquals(id(period), id(((Object[]) value(TestDataUtil.reload(timeLoss), Exposure.BENEFITPERIODS_PROP))[0]));
    // the preset alone: a new time-loss exposure on a new workers' comp claim, a benefit type and a begin date to come
    BenefitPeriod ready = TestDataUtil.reload(readyPeriod);
    Exposure readyExposure = (Exposure) value(ready, BenefitPeriod.EXPOSURE_PROP);
    assertEquals(ExposureType.getTypeKey("LostWages"), readyExposure.getExposureType());
    assertNotEquals(id(claim), id(readyExposure.getClaim()));
    assertNotNull(value(ready, BenefitPeriod.BENEFITTYPE_PROP));
    assertTrue(((Date) value(ready, BenefitPeriod.BENEFITSBEGINDATE_PROP)).after(new Date()));

    assertHolds(TestDataUtil.reload(other), OtherBenefit.CLAIM_PROP, claim, OtherBenefit.AMOUNT_PROP, money("750"), OtherBenefit.COMMENTS_PROP,
        "Disability plan", OtherBenefit.ENDDATE_PROP, D2, OtherBenefit.INITIALCONTACT_PROP, "HR", OtherBenefit.REFERENCENUMBER_PROP, "R-1",
        OtherBenefit.STARTDATE_PROP, D1);
    assertHolds(TestDataUtil.reload(job), ConcurrentEmployment.CLAIM_PROP, claim, ConcurrentEmployment.COMPANYNAME_PROP, "Night Shift Inc",
        ConcurrentEmployment.STARTDATE_PROP, D1, ConcurrentEmployment.ENDDATE_PROP, D2, ConcurrentEmployment.FULLTIME_PROP, false,
        ConcurrentEmployment.JOBTITLE_PROP, "Guard", ConcurrentEmployment.WEEKLYWAGE_PROP, new CurrencyAmount(new BigDecimal("250")));
    Claim reloadedClaim = TestDataUtil.reload(claim);
    assertEquals(id(other), id(((Object[]) value(reloadedClaim, Claim.OTHERBENEFITS_PROP))[0]));
    assertEquals(id(job), id(((Object[]) value(reloadedClaim, Claim.CONCURRENTEMPL_PROP))[0]));
    // the presets alone: each on a new workers' comp claim, with a unique reference number or company name
    OtherBenefit o = TestDataUtil.reload(readyOther);
    ConcurrentEmployment c = TestDataUtil.reload(readyJob);
    for (Claim readyClaim : new Claim[]{(Claim) value(o, OtherBenefit.CLAIM_PROP), (Claim) value(c, ConcurrentEmployment.CLAIM_PROP)}) {
      assertEquals("WC", readyClaim.getLossType().getCode());
      assertNotEquals(id(claim), id(readyClaim));
    }
    assertTrue(((String) value(o, OtherBenefit.REFERENCENUMBER_PROP)).startsWith("Ref"));
    assertTrue(((String) value(c, ConcurrentEmployment.COMPANYNAME_PROP)).startsWith("Company"));

    WorkStatus s = TestDataUtil.reload(status);
    assertHolds(s, WorkStatus.EMPLOYMENTDATA_PROP, employment, WorkStatus.COMMENTS_PROP, "Back part time", WorkStatus.LASTWORKEDDATE_PROP, D1,
        WorkStatus.PAIDFULLFORLASTWORKED_PROP, true, WorkStatus.STATUS_PROP, WorkCapacity.getTypeKey("lightduty"), WorkStatus.STATUSDATE_PROP, D2,
        WorkStatus.STATUSENDDATE_PROP, D3, WorkStatus.WAGEAMOUNTPOSTINJURY_PROP, money("400"));
    assertSameNumber("2.5", value(s, WorkStatus.NUMDAYSWORKED_PROP));
    assertSameNumber("20", value(s, WorkStatus.NUMHOURSWORKED_PROP));
    assertNotNull(value(TestDataUtil.reload(randomStatus), WorkStatus.STATUS_PROP));
    assertEquals(2, ((Object[]) value(TestDataUtil.reload(employment), EmploymentData.WORKSTATUSCHANGES_PROP)).length);
    assertHolds(TestDataUtil.reload(denial), WCDenialPeriod.ACCEPTDOCUMENTTEMPLATE_PROP, "accept.doc",
        WCDenialPeriod.DUEDATEFORMULA_PROP, JurisdictionalFormula.getTypeKey("lossdate"), WCDenialPeriod.EFFECTIVEDATE_PROP, D1,
        WCDenialPeriod.EXPIRYDATE_PROP, D4, WCDenialPeriod.JURISDICTIONSTATE_PROP, State.getTypeKey("CA"), WCDenialPeriod.REJECTDOCUMENTTEMPLATE_PROP,
        "reject.doc", WCDenialPeriod.TARGETDAYSFROMLOSS_PROP, 14, WCDenialPeriod.TARGETDAYSFROMNOTICE_PROP, 90,
        WCDenialPeriod.TARGETINCLUDEDAYS_PROP, IncludeDaysType.getTypeKey("businessdays"));
  }

  @Test
  public void parameterSetsWithFactorDetailsReferenceRowsAndCoveredEmployeeRiskUnits() {
    Bundle bundle = new EntityBundleImpl();
    WCBenefitFactorDetail existing = new WCBenefitFactorDetailBuilder().withFactorValue(new BigDecimal("0.5")).create(bundle);
    WCBenefitParameterSet set = new WCBenefitParameterSetBuilder().withStartDate(D1).withEndDate(D2).withJurisdictionState(State.getTypeKey("NY"))
        .withPPDMax(new BigDecimal("900")).withPPDMin(new BigDecimal("100")).withPPDMinAdjToAWW(true).withPPDPercentOfWages(new BigDecimal("66.67"))
        .withPTDMax(new BigDecimal("950")).withPTDMin(new BigDecimal("150")).withPTDMinAdjToAWW(false).withPTDPercentOfWages(new BigDecimal("70"))
        .withTPDMax(new BigDecimal("800")).withTPDMin(new BigDecimal("50")).withTPDMinAdjToAWW(true).withTPDPercentOfWages(new BigDecimal("60"))
        .withTTDMax(new BigDecimal("850")).withTTDMin(new BigDecimal("75")).withTTDMinAdjToAWW(false).withTTDPercentOfWages(new BigDecimal("66"))
        .withRateComments("2017 rates").withRetroactivePeriod(14).withWaitingPeriodDays(7).withWPNotAppliedToPPD(true).withWPNotAppliedToPTD(false)
        .withWCBenefitFactor(new WCBenefitFactorDetailBuilder().withAppliesToPPD(true).withAppliesToPTD(false).withAppliesToTPD(true)
            .withAppliesToTTD(false).withDetailedFactor(WCBenefitFactorType.getTypeKey("spouse"))
            .withFactorCategory(WCBenefitFactorCategory.getTypeKey("dependents")).withFactorComment("Married").withFactorValue(new BigDecimal("1.1")))
        .withWCBenefitFactor(existing).create(bundle);
    WCBenefitFactorDetail linked = new WCBenefitFactorDetailBuilder().onWCBenefitParameterSet(set).create(bundle);
    ref_WC_PD_WeeksAndLimits weeks = new ref_WC_PD_WeeksAndLimitsBuilder().withDisabilityPercent(new BigDecimal("25"))
        .withJurisdictionState(State.getTypeKey("TX")).withPD_BenefitStartDate(D1).withPD_BenefitEndDate(D2).withPD_NumWeeks(new BigDecimal("104"))
        .withRateComments("Weeks").create(bundle);
    ref_WC_PD_benefits pd = new ref_WC_PD_benefitsBuilder().withJurisdictionState(State.getTypeKey("TX")).withMin_DisabilityPercent(new BigDecimal("1"))
        .withMax_DisabilityPercent(new BigDecimal("50")).withPD_BenefitStartDate(D1).withPD_BenefitEndDate(D2).withPD_MinBenefit(new BigDecimal("80"))
        .withPD_MaxBenefit(new BigDecimal("700")).withRateComments("PD").create(bundle);
    ref_WC_TD td = new ref_WC_TDBuilder().withJurisdictionState(State.getTypeKey("WA")).withTD_BenefitStartDate(D3).withTD_BenefitEndDate(D4)
        .withTD_Min(new BigDecimal("60")).withTD_Max(new BigDecimal("1100")).withTTDMinAdjToAWW(true).withTTDPercentOfWages(new BigDecimal("60"))
        .withRateComments("TD").create(bundle);
    Policy policy = PolicyBuilder.uiReadyWorkersComp().create(bundle);
    PolicyLocation location = make(bundle, PolicyLocation.class);
    Building building = make(bundle, Building.class);
    WCCovEmpRU first = new WCCovEmpRUBuilder().onPolicy(policy).withPolicyLocation(location).withBuilding(building).withRUNumber(4).create(bundle);
    WCCovEmpRU next = new WCCovEmpRUBuilder().onPolicy(policy).withNextRUNumber().withPolicyLocation(DataBuilder.wrapBean(location)).create(bundle);
    bundle.commit();

    WCBenefitParameterSet p = TestDataUtil.reload(set);
    assertHolds(p, WCBenefitParameterSet.STARTDATE_PROP, D1, WCBenefitParameterSet.ENDDATE_PROP, D2,
        WCBenefitParameterSet.JURISDICTIONSTATE_PROP, State.getTypeKey("NY"), WCBenefitParameterSet.PPDMINADJTOAWW_PROP, true,
        WCBenefitParameterSet.PTDMINADJTOAWW_PROP, false, WCBenefitParameterSet.TPDMINADJTOAWW_PROP, true, WCBenefitParameterSet.TTDMINADJTOAWW_PROP, false,
        WCBenefitParameterSet.RATECOMMENTS_PROP, "2017 rates", WCBenefitParameterSet.RETROACTIVEPERIOD_PROP, 14,
        WCBenefitParameterSet.WAITINGPERIODDAYS_PROP, 7, WCBenefitParameterSet.WPNOTAPPLIEDTOPPD_PROP, true, WCBenefitParameterSet.WPNOTAPPLIEDTOPTD_PROP, false);
    Object[][] numbers = {{WCBenefitParameterSet.PPDMAX_PROP, "900"}, {WCBenefitParameterSet.PPDMIN_PROP, "100"},
        {WCBenefitParameterSet.PPDPERCENTOFWAGES_PROP, "66.67"}, {WCBenefitParameterSet.PTDMAX_PROP, "950"}, {WCBenefitParameterSet.PTDMIN_PROP, "150"},
        {WCBenefitParameterSet.PTDPERCENTOFWAGES_PROP, "70"}, {WCBenefitParameterSet.TPDMAX_PROP, "800"}, {WCBenefitParameterSet.TPDMIN_PROP, "50"},
        {WCBenefitParameterSet.TPDPERCENTOFWAGES_PROP, "60"}, {WCBenefitParameterSet.TTDMAX_PROP, "850"}, {WCBenefitParameterSet.TTDMIN_PROP, "75"},
        {WCBenefitParameterSet.TTDPERCENTOFWAGES_PROP, "66"}};
    for (Object[] number : numbers) {
      assertSameNumber(number[1], value(p, (PropertyHolder<?>) number[0]));
    }
    Object[] factors = (Object[]) value(p, WCBenefitParameterSet.WCBENEFITFACTORS_PROP);
    assertEquals(3, factors.length);
    WCBenefitFactorDetail made = (WCBenefitFactorDetail) factors[1];
    assertHolds(made, WCBenefitFactorDetail.WCBENEFITPARAMETERSET_PROP, set, WCBenefitFactorDetail.APPLIESTOPPD_PROP, true,
        WCBenefitFactorDetail.APPLIESTOPTD_PROP, false, WCBenefitFactorDetail.APPLIESTOTPD_PROP, true, WCBenefitFactorDetail.APPLIESTOTTD_PROP, false,
        WCBenefitFactorDetail.DETAILEDFACTOR_PROP, WCBenefitFactorType.getTypeKey("spouse"),
        WCBenefitFactorDetail.FACTORCATEGORY_PROP, WCBenefitFactorCategory.getTypeKey("dependents"), WCBenefitFactorDetail.FACTORCOMMENT_PROP, "Married");
    assertSameNumber("1.1", value(made, WCBenefitFactorDetail.FACTORVALUE_PROP));
    assertEquals(id(existing), id(factors[0]));
    assertEquals(id(linked), id(factors[2]));

    ref_WC_PD_WeeksAndLimits w = TestDataUtil.reload(weeks);
    assertHolds(w, ref_WC_PD_WeeksAndLimits.JURISDICTIONSTATE_PROP, State.getTypeKey("TX"), ref_WC_PD_WeeksAndLimits.PD_BENEFITSTARTDATE_PROP, D1,
        ref_WC_PD_WeeksAndLimits.PD_BENEFITENDDATE_PROP, D2, ref_WC_PD_WeeksAndLimits.RATECOMMENTS_PROP, "Weeks");
    assertSameNumber("25", value(w, ref_WC_PD_WeeksAndLimits.DISABILITYPERCENT_PROP));
    assertSameNumber("104", value(w, ref_WC_PD_WeeksAndLimits.PD_NUMWEEKS_PROP));
    ref_WC_PD_benefits b = TestDataUtil.reload(pd);
    assertHolds(b, ref_WC_PD_benefits.JURISDICTIONSTATE_PROP, State.getTypeKey("TX"), ref_WC_PD_benefits.PD_BENEFITSTARTDATE_PROP, D1,
        ref_WC_PD_benefits.PD_BENEFITENDDATE_PROP, D2, ref_WC_PD_benefits.RATECOMMENTS_PROP, "PD");
    assertSameNumber("1", value(b, ref_WC_PD_benefits.MIN_DISABILITYPERCENT_PROP));
    assertSameNumber("50", value(b, ref_WC_PD_benefits.MAX_DISABILITYPERCENT_PROP));
    assertSameNumber("80", value(b, ref_WC_PD_benefits.PD_MINBENEFIT_PROP));
    assertSameNumber("700", value(b, ref_WC_PD_benefits.PD_MAXBENEFIT_PROP));
    ref_WC_TD t = TestDataUtil.reload(td);
    assertHolds(t, ref_WC_TD.JURISDICTIONSTATE_PROP, State.getTypeKey("WA"), ref_WC_TD.TD_BENEFITSTARTDATE_PROP, D3, ref_WC_TD.TD_BENEFITENDDATE_PROP, D4,
        ref_WC_TD.TTDMINADJTOAWW_PROP, true, ref_WC_TD.RATECOMMENTS_PROP, "TD");
    assertSameNumber("60", value(t, ref_WC_TD.TD_MIN_PROP));
    assertSameNumber("1100", value(t, ref_WC_TD.TD_MAX_PROP));
    assertSameNumber("60", value(t, ref_WC_TD.TTDPERCENTOFWAGES_PROP));

    assertHolds(TestDataUtil.reload(first), RiskUnit.POLICY_PROP, policy, WCCovEmpRU.POLICYLOCATION_PROP, location, WCCovEmpRU.BUILDING_PROP, building,
        RiskUnit.RUNUMBER_PROP, 4);
    // numbered after the highest covered-employee unit of the policy
    assertHolds(TestDataUtil.reload(next), WCCovEmpRU.POLICYLOCATION_PROP, location, RiskUnit.RUNUMBER_PROP, 5);
  }
}
