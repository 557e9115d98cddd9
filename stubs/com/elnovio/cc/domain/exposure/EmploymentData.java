// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.policy.ClassCode;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.tl.EmploymentStatusType;
import com.elnovio.pl.domain.contact.tl.PayPeriodType;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.typelist.tl.State;

import gw.api.financials.CurrencyAmount;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

import java.math.BigDecimal;
import java.util.Date;

/** The employment of an injured worker: job, wages, benefits, and the changes of work status. */
public interface EmploymentData extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(EmploymentData.class);
  PropertyHolder<IColumnPropertyInfo> CLASSCODE_PROP = PropertyHolder.column(EmploymentData.class, "ClassCode", ClassCode.class);
  PropertyHolder<IColumnPropertyInfo> DAYSWORKEDWEEK_PROP = PropertyHolder.column(EmploymentData.class, "DaysWorkedWeek", String.class);
  PropertyHolder<IColumnPropertyInfo> DEPARTMENTCODE_PROP = PropertyHolder.column(EmploymentData.class, "DepartmentCode", String.class);
  PropertyHolder<IColumnPropertyInfo> EMPLOYMENTSTATUS_PROP = PropertyHolder.column(EmploymentData.class, "EmploymentStatus", EmploymentStatusType.class);
  PropertyHolder<IColumnPropertyInfo> HIREDATE_PROP = PropertyHolder.column(EmploymentData.class, "HireDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> HIRESTATE_PROP = PropertyHolder.column(EmploymentData.class, "HireState", State.class);
  PropertyHolder<IColumnPropertyInfo> INJURYSTARTTIME_PROP = PropertyHolder.column(EmploymentData.class, "InjuryStartTime", Date.class);
  PropertyHolder<IColumnPropertyInfo> LASTWORKEDDATE_PROP = PropertyHolder.column(EmploymentData.class, "LastWorkedDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> LASTYEARINCOME_PROP = PropertyHolder.column(EmploymentData.class, "LastYearIncome", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> NUMDAYSWORKED_PROP = PropertyHolder.column(EmploymentData.class, "NumDaysWorked", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> NUMHOURSWORKED_PROP = PropertyHolder.column(EmploymentData.class, "NumHoursWorked", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> OCCUPATION_PROP = PropertyHolder.column(EmploymentData.class, "Occupation", String.class);
  PropertyHolder<IColumnPropertyInfo> OVERTIMERATE_PROP = PropertyHolder.column(EmploymentData.class, "OvertimeRate", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> PAIDFULL_PROP = PropertyHolder.column(EmploymentData.class, "PaidFull", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> PAYPERIOD_PROP = PropertyHolder.column(EmploymentData.class, "PayPeriod", PayPeriodType.class);
  PropertyHolder<IColumnPropertyInfo> SSBENEFITS_PROP = PropertyHolder.column(EmploymentData.class, "SSBenefits", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> SSBENEFITSAMNT_PROP = PropertyHolder.column(EmploymentData.class, "SSBenefitsAmnt", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> SCNDINJRYFND_PROP = PropertyHolder.column(EmploymentData.class, "ScndInjryFnd", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> SCNDINJRYFNDAMNT_PROP = PropertyHolder.column(EmploymentData.class, "ScndInjryFndAmnt", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> SCNDINJRYFNDDATE_PROP = PropertyHolder.column(EmploymentData.class, "ScndInjryFndDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> WAGEAMOUNT_PROP = PropertyHolder.column(EmploymentData.class, "WageAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> WAGEAMOUNTPOSTINJURY_PROP = PropertyHolder.column(EmploymentData.class, "WageAmountPostInjury", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> WAGEPAYMENTCONT_PROP = PropertyHolder.column(EmploymentData.class, "WagePaymentCont", Boolean.class);
  PropertyHolder<IArrayPropertyInfo> WORKSTATUSCHANGES_PROP = PropertyHolder.array(EmploymentData.class, "WorkStatusChanges", WorkStatus.class);
}
