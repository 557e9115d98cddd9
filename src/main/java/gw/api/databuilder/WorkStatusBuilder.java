/*
 * Configures WorkStatus entities through a fluent CCDataBuilder subclass that is annotated for
 * Gosu. Plain setters pass each value unchanged to the inherited set under its property key and
 * return this. The employment data link has a bean overload that wraps the bean with wrapBean and
 * forwards it to a ValueGenerator overload. The status can be given either as a fixed WorkCapacity
 * or as a shared generator, and both options write the same property.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.tl.WorkCapacity;
import com.elnovio.cc.domain.exposure.EmploymentData;
import com.elnovio.cc.domain.exposure.WorkStatus;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class WorkStatusBuilder extends CCDataBuilder<WorkStatus, WorkStatusBuilder> {

  /**
   * Because this field is static and final, one generator instance built over the WorkCapacity
   * type is shared by every WorkStatusBuilder.
   */
  private final static ValueGenerator STATUS_GENERATOR = new SequentialTypeKeyGenerator(WorkCapacity.TYPE);

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder() {
    super(WorkStatus.TYPE.get());
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder withComments(String comments) {
    this.set(WorkStatus.COMMENTS_PROP.get(), comments);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder onEmploymentData(EmploymentData employmentData) {
    // After wrapBean, both overloads store a ValueGenerator under the employment data property.
    return onEmploymentData(wrapBean(employmentData));
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder onEmploymentData(ValueGenerator <? extends EmploymentData> employmentData) {
    this.set(WorkStatus.EMPLOYMENTDATA_PROP.get(), employmentData);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder withLastWorkedDate(Date lastWorkedDate) {
    this.set(WorkStatus.LASTWORKEDDATE_PROP.get(), lastWorkedDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder withNumDaysWorked(BigDecimal numDaysWorked) {
    // Days and hours worked are BigDecimal, so fractional amounts such as 2.5 days can be given
    // exactly.
    this.set(WorkStatus.NUMDAYSWORKED_PROP.get(), numDaysWorked);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder withNumHoursWorked(BigDecimal numHoursWorked) {
    this.set(WorkStatus.NUMHOURSWORKED_PROP.get(), numHoursWorked);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder withPaidFullForLastWorked(Boolean paidFullForLastWorked) {
    // The Boolean wrapper type lets a caller pass null as well as true or false.
    this.set(WorkStatus.PAIDFULLFORLASTWORKED_PROP.get(), paidFullForLastWorked);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder withStatus(WorkCapacity status) {
    this.set(WorkStatus.STATUS_PROP.get(), status);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder withRandomStatus() {
    // Stores the shared generator itself instead of a concrete WorkCapacity value, and writes the
    // same property that withStatus does.
    this.set(WorkStatus.STATUS_PROP.get(), STATUS_GENERATOR);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder withStatusDate(Date statusDate) {
    this.set(WorkStatus.STATUSDATE_PROP.get(), statusDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder withStatusEndDate(Date statusEndDate) {
    // The status date and the end date are set separately, and nothing here requires the end to
    // follow the start.
    this.set(WorkStatus.STATUSENDDATE_PROP.get(), statusEndDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WorkStatusBuilder withWageAmountPostInjury(CurrencyAmount wageAmountPostInjury) {
    this.set(WorkStatus.WAGEAMOUNTPOSTINJURY_PROP.get(), wageAmountPostInjury);
    return this;
  }

}
