// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** A coverage a reinsurance threshold applies to. */
public interface ReinsuranceCoverage extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ReinsuranceCoverage.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGE_PROP = PropertyHolder.column(ReinsuranceCoverage.class, "Coverage", CoverageType.class);
  PropertyHolder<IColumnPropertyInfo> REINSURANCETHRESHOLD_PROP = PropertyHolder.column(ReinsuranceCoverage.class, "ReinsuranceThreshold", ReinsuranceThreshold.class);
}
