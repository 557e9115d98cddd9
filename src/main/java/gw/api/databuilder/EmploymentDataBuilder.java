/*
 * Collects property values for an EmploymentData entity in a fluent builder. Each with method
 * passes its argument to the inherited set under the matching EmploymentData property key and
 * returns this, so calls can be chained. Entity-valued properties take either a concrete instance
 * or a ValueGenerator. The instance overload wraps the bean with wrapBean and delegates, so both
 * paths end in the same call. Work status changes go through addArrayElement instead of set,
 * targeting the WORKSTATUSCHANGES array property.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.EmploymentData;
import com.elnovio.cc.domain.exposure.WorkStatus;
import com.elnovio.cc.domain.policy.ClassCode;
import com.elnovio.pl.domain.contact.tl.EmploymentStatusType;
import com.elnovio.pl.domain.contact.tl.PayPeriodType;
import com.elnovio.pl.system.typelist.tl.State;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class EmploymentDataBuilder extends CCDataBuilder<EmploymentData, EmploymentDataBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder() {
    // Passes the EmploymentData entity type to the superclass; every property key used below
    // belongs to that type.
    super(EmploymentData.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withClassCode(final ClassCode classCode) {
    // Wraps the concrete ClassCode with wrapBean so it fits the generator overload below; with a
    // single set call site, both overloads store the value the same way.
    return withClassCode(wrapBean(classCode));
  }
  /**
   * Accepts a generator of ClassCode or any subtype, so a generator can supply the value instead
   * of a fixed instance.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withClassCode(ValueGenerator<? extends ClassCode> classCode) {
    set(EmploymentData.CLASSCODE_PROP.get(), classCode);
    return this;
  }

  /**
   * Days worked per week is stored as a String, not a number, so no numeric check happens here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withDaysWorkedWeek(String daysWorkedWeek) {
    set(EmploymentData.DAYSWORKEDWEEK_PROP.get(), daysWorkedWeek);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withDepartmentCode(String departmentCode) {
    set(EmploymentData.DEPARTMENTCODE_PROP.get(), departmentCode);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withEmploymentStatus(EmploymentStatusType employmentStatus) {
    set(EmploymentData.EMPLOYMENTSTATUS_PROP.get(), employmentStatus);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withHireDate(Date hireDate) {
    set(EmploymentData.HIREDATE_PROP.get(), hireDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withHireState(State hireState) {
    set(EmploymentData.HIRESTATE_PROP.get(), hireState);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withInjuryStartTime(Date injuryStartTime) {
    set(EmploymentData.INJURYSTARTTIME_PROP.get(), injuryStartTime);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withLastWorkedDate(Date lastWorkedDate) {
    set(EmploymentData.LASTWORKEDDATE_PROP.get(), lastWorkedDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withLastYearIncome(CurrencyAmount lastYearIncome) {
    set(EmploymentData.LASTYEARINCOME_PROP.get(), lastYearIncome);
    return this;
  }

  /**
   * Unlike the String field for days per week, the counts of days and hours worked are BigDecimal
   * values.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withNumDaysWorked(BigDecimal numDaysWorked) {
    set(EmploymentData.NUMDAYSWORKED_PROP.get(), numDaysWorked);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withNumHoursWorked(BigDecimal numHoursWorked) {
    set(EmploymentData.NUMHOURSWORKED_PROP.get(), numHoursWorked);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withOccupation(String occupation) {
    set(EmploymentData.OCCUPATION_PROP.get(), occupation);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withOvertimeRate(CurrencyAmount overtimeRate) {
    set(EmploymentData.OVERTIMERATE_PROP.get(), overtimeRate);
    return this;
  }

  /**
   * The primitive boolean is autoboxed before reaching set, so null can't be passed for this flag
   * through this method; the same holds for the other boolean setters below.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withPaidFull(boolean paidFull) {
    set(EmploymentData.PAIDFULL_PROP.get(), paidFull);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withPayPeriod(PayPeriodType payPeriod) {
    set(EmploymentData.PAYPERIOD_PROP.get(), payPeriod);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withSSBenefits(boolean ssBenefits) {
    set(EmploymentData.SSBENEFITS_PROP.get(), ssBenefits);
    return this;
  }

  /**
   * Sets the amount independently of withSSBenefits; nothing here requires that flag to be true
   * first.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withSSBenefitsAmnt(CurrencyAmount ssBenefitsAmount) {
    set(EmploymentData.SSBENEFITSAMNT_PROP.get(), ssBenefitsAmount);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withScndInjryFnd(boolean scndInjryFnd) {
    set(EmploymentData.SCNDINJRYFND_PROP.get(), scndInjryFnd);
    return this;
  }

  /**
   * As with the SS pair above, the amount and the date below are set independently of the
   * withScndInjryFnd flag.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withScndInjryFndAmnt(CurrencyAmount scndInjryFndAmnt) {
    set(EmploymentData.SCNDINJRYFNDAMNT_PROP.get(), scndInjryFndAmnt);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withScndInjryFndDate(Date scndInjryFndDate) {
    set(EmploymentData.SCNDINJRYFNDDATE_PROP.get(), scndInjryFndDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withWageAmount(CurrencyAmount wageAmount) {
    set(EmploymentData.WAGEAMOUNT_PROP.get(), wageAmount);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withWageAmountPostInjury(CurrencyAmount wageAmountPostInjury) {
    set(EmploymentData.WAGEAMOUNTPOSTINJURY_PROP.get(), wageAmountPostInjury);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withWagePaymentCont(boolean wagePaymentCont) {
    set(EmploymentData.WAGEPAYMENTCONT_PROP.get(), wagePaymentCont);
    return this;
  }

  /**
   * Wraps the WorkStatus and delegates, like the ClassCode pair above.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withWorkStatusChange(final WorkStatus workStatusChange) {
    return withWorkStatusChange(wrapBean(workStatusChange));
  }
  /**
   * Calls addArrayElement on the WORKSTATUSCHANGES array property instead of set, making this the
   * only method here that adds an element to an array rather than assigning a single field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EmploymentDataBuilder withWorkStatusChange(ValueGenerator<? extends WorkStatus> workStatusChange) {
    addArrayElement(EmploymentData.WORKSTATUSCHANGES_PROP.get(), workStatusChange);
    return this;
  }

}
