// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A change in an injured worker's work status. */
public interface WorkStatus extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(WorkStatus.class);
  PropertyHolder<IColumnPropertyInfo> EMPLOYMENTDATA_PROP = PropertyHolder.column(WorkStatus.class, "EmploymentData", EmploymentData.class);
}
