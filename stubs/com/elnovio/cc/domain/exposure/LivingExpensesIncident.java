// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface LivingExpensesIncident extends PropertyIncident {
  EntityTypeHolder TYPE = new EntityTypeHolder(LivingExpensesIncident.class);
  PropertyHolder<IColumnPropertyInfo> STARTDATE_PROP = PropertyHolder.column(LivingExpensesIncident.class, "StartDate", Date.class);
}
