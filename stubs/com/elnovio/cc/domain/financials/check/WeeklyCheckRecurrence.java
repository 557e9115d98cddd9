// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.entity.IColumnPropertyInfo;

/** Checks due every so many weeks. */
public interface WeeklyCheckRecurrence extends CheckRecurrence {
  EntityTypeHolder TYPE = new EntityTypeHolder(WeeklyCheckRecurrence.class);
  PropertyHolder<IColumnPropertyInfo> WEEKLYFREQUENCY_PROP = PropertyHolder.column(WeeklyCheckRecurrence.class, "WeeklyFrequency", Integer.class);
  Integer getWeeklyFrequency();
}
