// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.aggregatelimit;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** Puts a coverage line under an aggregate limit. */
public interface CoverageLineLimit extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CoverageLineLimit.class);
  PropertyHolder<IColumnPropertyInfo> AGGREGATELIMIT_PROP = PropertyHolder.column(CoverageLineLimit.class, "AggregateLimit", AggregateLimit.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGELINE_PROP = PropertyHolder.column(CoverageLineLimit.class, "CoverageLine", CoverageLine.class);
}
