// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** A check that a check set writes again on its recurrence. */
public interface RecurringCheck extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(RecurringCheck.class);
  PropertyHolder<IColumnPropertyInfo> CHECKSET_PROP = PropertyHolder.column(RecurringCheck.class, "CheckSet", CheckSet.class);
}
