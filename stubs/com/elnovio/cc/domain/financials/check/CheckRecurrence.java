// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.cc.domain.financials.tl.RecurrenceDay;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;
import java.util.Date;

/** When the checks of a recurring check set fall due. */
public interface CheckRecurrence extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CheckRecurrence.class);
  PropertyHolder<IColumnPropertyInfo> RECURRENCEDAY_PROP = PropertyHolder.column(CheckRecurrence.class, "RecurrenceDay", RecurrenceDay.class);
  PropertyHolder<IColumnPropertyInfo> FIRSTDUEDATE_PROP = PropertyHolder.column(CheckRecurrence.class, "FirstDueDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ISSUANCEDATEOFFSET_PROP = PropertyHolder.column(CheckRecurrence.class, "IssuanceDateOffset", Integer.class);
  PropertyHolder<IColumnPropertyInfo> NUMCHECKS_PROP = PropertyHolder.column(CheckRecurrence.class, "NumChecks", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CHECKSET_PROP = PropertyHolder.oneToOne(CheckRecurrence.class, "CheckSet", CheckSet.class, "Recurrence");
  Date getFirstDueDate();

  Integer getIssuanceDateOffset();

  Integer getNumChecks();

  RecurrenceDay getRecurrenceDay();
}
