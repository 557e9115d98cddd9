// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** The checks that share one payment: a primary check and its secondaries. */
public interface CheckGroup extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CheckGroup.class);
  PropertyHolder<IColumnPropertyInfo> CHECKSET_PROP = PropertyHolder.column(CheckGroup.class, "CheckSet", CheckSet.class);
  PropertyHolder<IArrayPropertyInfo> CHECKS_PROP = PropertyHolder.array(CheckGroup.class, "Checks", Check.class, "CheckGroup");

  CheckSet getCheckSet();
  Check[] getChecks();
}
