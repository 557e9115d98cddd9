// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.aggregatelimit;

import com.elnovio.cc.domain.policy.Coverage;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** Puts a coverage in a coverage line. */
public interface LineCoverage extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(LineCoverage.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGE_PROP = PropertyHolder.column(LineCoverage.class, "Coverage", Coverage.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGELINE_PROP = PropertyHolder.column(LineCoverage.class, "CoverageLine", CoverageLine.class);
}
