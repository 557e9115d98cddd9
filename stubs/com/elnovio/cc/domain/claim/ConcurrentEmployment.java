// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import gw.api.financials.CurrencyAmount;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface ConcurrentEmployment extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ConcurrentEmployment.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(ConcurrentEmployment.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> COMPANYNAME_PROP = PropertyHolder.column(ConcurrentEmployment.class, "CompanyName", String.class);
  PropertyHolder<IColumnPropertyInfo> ENDDATE_PROP = PropertyHolder.column(ConcurrentEmployment.class, "EndDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> FULLTIME_PROP = PropertyHolder.column(ConcurrentEmployment.class, "FullTime", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> JOBTITLE_PROP = PropertyHolder.column(ConcurrentEmployment.class, "JobTitle", String.class);
  PropertyHolder<IColumnPropertyInfo> STARTDATE_PROP = PropertyHolder.column(ConcurrentEmployment.class, "StartDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> WEEKLYWAGE_PROP = PropertyHolder.column(ConcurrentEmployment.class, "WeeklyWage", CurrencyAmount.class);
}
