// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import java.math.BigDecimal;
import gw.api.financials.CurrencyAmount;
import com.elnovio.cc.domain.community.tl.WorkCapacity;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A change in an injured worker's work status. */
public interface WorkStatus extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(WorkStatus.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(WorkStatus.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> LASTWORKEDDATE_PROP = PropertyHolder.column(WorkStatus.class, "LastWorkedDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> NUMDAYSWORKED_PROP = PropertyHolder.column(WorkStatus.class, "NumDaysWorked", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> NUMHOURSWORKED_PROP = PropertyHolder.column(WorkStatus.class, "NumHoursWorked", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PAIDFULLFORLASTWORKED_PROP = PropertyHolder.column(WorkStatus.class, "PaidFullForLastWorked", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> STATUSDATE_PROP = PropertyHolder.column(WorkStatus.class, "StatusDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> STATUSENDDATE_PROP = PropertyHolder.column(WorkStatus.class, "StatusEndDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> STATUS_PROP = PropertyHolder.column(WorkStatus.class, "Status", WorkCapacity.class);
  PropertyHolder<IColumnPropertyInfo> WAGEAMOUNTPOSTINJURY_PROP = PropertyHolder.column(WorkStatus.class, "WageAmountPostInjury", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> EMPLOYMENTDATA_PROP = PropertyHolder.column(WorkStatus.class, "EmploymentData", EmploymentData.class);
}
