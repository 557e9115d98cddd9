// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import java.math.BigDecimal;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A term of a coverage. */
public interface CovTerm extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CovTerm.class);
  PropertyHolder<IColumnPropertyInfo> VALUE_PROP = PropertyHolder.column(CovTerm.class, "Value", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> VALUETYPE_PROP = PropertyHolder.column(CovTerm.class, "ValueType", String.class);
  PropertyHolder<IColumnPropertyInfo> TYPE_PROP = PropertyHolder.column(CovTerm.class, "Type", String.class);
  PropertyHolder<IColumnPropertyInfo> RESTRICTIONMODEL_PROP = PropertyHolder.column(CovTerm.class, "RestrictionModel", String.class);
  PropertyHolder<IColumnPropertyInfo> AGGREGATIONMODEL_PROP = PropertyHolder.column(CovTerm.class, "AggregationModel", String.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGE_PROP = PropertyHolder.column(CovTerm.class, "Coverage", Coverage.class);
}
