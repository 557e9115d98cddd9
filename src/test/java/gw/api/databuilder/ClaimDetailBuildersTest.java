/*
 * Verifies that the claim-detail builders for claim text, exposure text, workers' comp details,
 * employment data and body part details store what they are given. Each test creates its entities
 * in one bundle, commits once, reloads them, and checks them with assertHolds, which takes
 * alternating property and expected-value arguments. make creates a bare entity of a given class
 * in the bundle. The body part test also checks that the UI-ready preset picks a detailed part
 * belonging to its primary part, and that asking for that pick before a primary part is set fails.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.ClaimText;
import com.elnovio.cc.domain.claim.ClaimWorkComp;
import com.elnovio.cc.domain.claim.tl.ClaimTextType;
import com.elnovio.cc.domain.exposure.BodyPartDetails;
import com.elnovio.cc.domain.exposure.EmploymentData;
import com.elnovio.cc.domain.exposure.ExposureText;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.WorkStatus;
import com.elnovio.cc.domain.exposure.tl.BodyPartType;
import com.elnovio.cc.domain.exposure.tl.DetailedBodyPartType;
import com.elnovio.cc.domain.exposure.tl.ExposureTextType;
import com.elnovio.cc.domain.policy.ClassCode;
import com.elnovio.pl.domain.contact.tl.EmploymentStatusType;
import com.elnovio.pl.domain.contact.tl.PayPeriodType;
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
import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static gw.api.databuilder.PolicyBuildersTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ClaimDetailBuildersTest {

  @Test
  public void textsAndWorkCompDetailsKeepWhatTheyAreGiven() {
    Bundle bundle = new EntityBundleImpl();
    // Typelist values are looked up by code. Both text and type must survive the reload, and on
    // ClaimWorkComp the false flags must read back as false just as the true ones read back as
    // true.
    ClaimText claimText = new ClaimTextBuilder().withText("Sprain").withType(ClaimTextType.getTypeKey("medicaldiagnosis")).create(bundle);
    ExposureText exposureText = new ExposureTextBuilder().withTextType(ExposureTextType.getTypeKey("treatmentrendered")).withText("Ice").create(bundle);
    ClaimWorkComp workComp = new ClaimWorkCompBuilder().withActivityPerformed("Lifting").withDeathReport(false).withEmployerLiability(true)
        .withEquipmentUsed("Forklift").withIllnessRelatedToExposure(false).withMedicalReport(true).withTimeLossReport(true).create(bundle);
    bundle.commit();

    assertHolds(TestDataUtil.reload(claimText), ClaimText.TEXT_PROP, "Sprain", ClaimText.TEXTTYPE_PROP, ClaimTextType.getTypeKey("medicaldiagnosis"));
    assertHolds(TestDataUtil.reload(exposureText), ExposureText.TEXT_PROP, "Ice", ExposureText.TEXTTYPE_PROP, ExposureTextType.getTypeKey("treatmentrendered"));
    assertHolds(TestDataUtil.reload(workComp), ClaimWorkComp.ACTIVITYPERFORMED_PROP, "Lifting", ClaimWorkComp.DEATHREPORT_PROP, false,
        ClaimWorkComp.EMPLOYERLIABILITY_PROP, true, ClaimWorkComp.EQUIPMENTUSED_PROP, "Forklift", ClaimWorkComp.ILLNESSRELATEDTOEXPOSURE_PROP, false,
        ClaimWorkComp.MEDICALREPORT_PROP, true, ClaimWorkComp.TIMELOSSREPORT_PROP, true);
  }

  @Test
  public void employmentDataKeepsItsJobWagesBenefitsAndStatusChanges() {
    Bundle bundle = new EntityBundleImpl();
    ClassCode classCode = new ClassCodeBuilder().withCode("8810").create(bundle);
    WorkStatus change = make(bundle, WorkStatus.class);
    // Fixed millisecond timestamps keep the four dates distinct and repeatable, so a value stored
    // in the wrong date field is caught on reload.
    Date hired = new Date(1300000000000L);
    Date injured = new Date(1500000000000L);
    Date lastWorked = new Date(1500000100000L);
    Date fund = new Date(1500000200000L);
    // Two work status changes are added: one entity passed directly, and one wrapped as a builder
    // with DataBuilder.wrapBean. Amounts are given as strings, for example 41000 for last year's
    // income.
    EmploymentData data = new EmploymentDataBuilder().withClassCode(classCode).withDaysWorkedWeek("4.5").withDepartmentCode("D7")
        .withEmploymentStatus(EmploymentStatusType.getTypeKey("employed")).withHireDate(hired).withHireState(State.getTypeKey("OR"))
        .withInjuryStartTime(injured).withLastWorkedDate(lastWorked).withLastYearIncome(new CurrencyAmount("41000"))
        .withNumDaysWorked(new BigDecimal("2.5")).withNumHoursWorked(new BigDecimal("7.5")).withOccupation("Clerk")
        .withOvertimeRate(new CurrencyAmount("30")).withPaidFull(true).withPayPeriod(PayPeriodType.getTypeKey("biweekly"))
        .withSSBenefits(true).withSSBenefitsAmnt(new CurrencyAmount("900")).withScndInjryFnd(true).withScndInjryFndAmnt(new CurrencyAmount("800"))
        .withScndInjryFndDate(fund).withWageAmount(new CurrencyAmount("800")).withWageAmountPostInjury(new CurrencyAmount("400"))
        .withWagePaymentCont(false).withWorkStatusChange(change).withWorkStatusChange(DataBuilder.wrapBean(make(bundle, WorkStatus.class)))
        .create(bundle);
    bundle.commit();

    EmploymentData e = TestDataUtil.reload(data);
    assertHolds(e, EmploymentData.CLASSCODE_PROP, classCode, EmploymentData.DAYSWORKEDWEEK_PROP, "4.5", EmploymentData.DEPARTMENTCODE_PROP, "D7",
        EmploymentData.EMPLOYMENTSTATUS_PROP, EmploymentStatusType.getTypeKey("employed"), EmploymentData.HIREDATE_PROP, hired,
        EmploymentData.HIRESTATE_PROP, State.getTypeKey("OR"), EmploymentData.INJURYSTARTTIME_PROP, injured, EmploymentData.LASTWORKEDDATE_PROP, lastWorked,
        EmploymentData.LASTYEARINCOME_PROP, new CurrencyAmount("41000"), EmploymentData.OCCUPATION_PROP, "Clerk",
        EmploymentData.OVERTIMERATE_PROP, new CurrencyAmount("30"), EmploymentData.PAIDFULL_PROP, true,
        EmploymentData.PAYPERIOD_PROP, PayPeriodType.getTypeKey("biweekly"), EmploymentData.SSBENEFITS_PROP, true,
        EmploymentData.SSBENEFITSAMNT_PROP, new CurrencyAmount("900"), EmploymentData.SCNDINJRYFND_PROP, true,
        EmploymentData.SCNDINJRYFNDAMNT_PROP, new CurrencyAmount("800"), EmploymentData.SCNDINJRYFNDDATE_PROP, fund,
        EmploymentData.WAGEAMOUNT_PROP, new CurrencyAmount("800"), EmploymentData.WAGEAMOUNTPOSTINJURY_PROP, new CurrencyAmount("400"),
        EmploymentData.WAGEPAYMENTCONT_PROP, false);
    // The decimals are compared with compareTo rather than equals, so a reload that changes scale,
    // such as 2.5 coming back as 2.50, still passes; BigDecimal.equals would treat those two as
    // different.
    assertEquals(0, new BigDecimal("2.5").compareTo((BigDecimal) value(e, EmploymentData.NUMDAYSWORKED_PROP)));
    assertEquals(0, new BigDecimal("7.5").compareTo((BigDecimal) value(e, EmploymentData.NUMHOURSWORKED_PROP)));
    // Only the first change is matched by ID, so the stored changes are expected in the order they
    // were added.
    Object[] changes = (Object[]) value(e, EmploymentData.WORKSTATUSCHANGES_PROP);
    assertEquals(2, changes.length);
    assertEquals(id(change), id(changes[0]));
  }

  @Test
  public void uiReadyBodyPartDetailsGetADetailedPartOfTheirPrimaryPart() {
    Bundle bundle = new EntityBundleImpl();
    Incident incident = make(bundle, Incident.class);
    // first is tied to an incident with ordering 1, and second has neither; two uiReadyDetails
    // calls must not yield the same primary part.
    BodyPartDetails first = BodyPartDetailsBuilder.uiReadyDetails().onIncident(incident).withOrdering(1).create(bundle);
    BodyPartDetails second = BodyPartDetailsBuilder.uiReadyDetails().create(bundle);
    BodyPartDetails trunk = BodyPartDetailsBuilder.uiReadyDetails().withPrimaryBodyPart(BodyPartType.getTypeKey("trunk")).create(bundle);
    BodyPartDetails given = new BodyPartDetailsBuilder().withPrimaryBodyPart(BodyPartType.getTypeKey("head"))
        .withDetailedBodyPart(DetailedBodyPartType.getTypeKey("face")).create(bundle);
    bundle.commit();

    BodyPartDetails reloaded = TestDataUtil.reload(first);
    assertHolds(reloaded, BodyPartDetails.INCIDENT_PROP, incident, BodyPartDetails.ORDERING_PROP, 1);
    assertTrue(reloaded.getDetailedBodyPart().hasCategory(reloaded.getPrimaryBodyPart()));
    // second is checked on the in-memory bean, without a reload.
    assertTrue(second.getDetailedBodyPart().hasCategory(second.getPrimaryBodyPart()));
    assertNotEquals(reloaded.getPrimaryBodyPart(), second.getPrimaryBodyPart());
    // the primary part given in place of the preset's keeps its place before the lookup; the first detailed part in typelist order
    assertEquals(DetailedBodyPartType.getTypeKey("chest"), TestDataUtil.reload(trunk).getDetailedBodyPart());
    // An explicitly given detailed part, face for head, is kept as given.
    assertEquals(DetailedBodyPartType.getTypeKey("face"), TestDataUtil.reload(given).getDetailedBodyPart());
    try {
      // Calling withAppropriateDetailedBodyPart before withPrimaryBodyPart fails even though a
      // primary part is set later in the chain, so the order of these calls matters.
      new BodyPartDetailsBuilder().withAppropriateDetailedBodyPart().withPrimaryBodyPart(BodyPartType.getTypeKey("head")).create(bundle);
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Must call withPrimaryBodyPart before withAppropriateDetailedBodyPart", e.getMessage());
    }
  }
}
