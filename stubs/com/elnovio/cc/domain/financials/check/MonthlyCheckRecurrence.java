// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.cc.domain.financials.tl.RecurrenceWeek;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.entity.IColumnPropertyInfo;

/** Checks due every so many months. */
public interface MonthlyCheckRecurrence extends CheckRecurrence {
  EntityTypeHolder TYPE = new EntityTypeHolder(MonthlyCheckRecurrence.class);
  PropertyHolder<IColumnPropertyInfo> MONTHLYFREQUENCY_PROP = PropertyHolder.column(MonthlyCheckRecurrence.class, "MonthlyFrequency", Integer.class);
  PropertyHolder<IColumnPropertyInfo> RECURRENCEDATE_PROP = PropertyHolder.column(MonthlyCheckRecurrence.class, "RecurrenceDate", Integer.class);
  PropertyHolder<IColumnPropertyInfo> RECURRENCEWEEK_PROP = PropertyHolder.column(MonthlyCheckRecurrence.class, "RecurrenceWeek", RecurrenceWeek.class);
  Integer getMonthlyFrequency();
}
