// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A term of a coverage. */
public interface CovTerm extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CovTerm.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGE_PROP = PropertyHolder.column(CovTerm.class, "Coverage", Coverage.class);
}
