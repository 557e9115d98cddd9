// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.aggregatelimit;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A line of coverage in a policy period, that aggregate limits apply to. */
public interface CoverageLine extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CoverageLine.class);
  PropertyHolder<IColumnPropertyInfo> POLICYPERIOD_PROP = PropertyHolder.column(CoverageLine.class, "PolicyPeriod", PolicyPeriod.class);
}
