// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.aggregatelimit;

import com.elnovio.cc.domain.aggregatelimit.tl.AggregateLimitType;
import com.elnovio.cc.domain.aggregatelimit.tl.AggregateType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.api.financials.CurrencyAmount;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A limit on what is paid across the claims of a policy period, for some coverage lines. */
public interface AggregateLimit extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(AggregateLimit.class);
  PropertyHolder<IColumnPropertyInfo> LIMITTYPE_PROP = PropertyHolder.column(AggregateLimit.class, "LimitType", AggregateLimitType.class);
  PropertyHolder<IColumnPropertyInfo> VALUETYPE_PROP = PropertyHolder.column(AggregateLimit.class, "ValueType", AggregateType.class);
  PropertyHolder<IColumnPropertyInfo> LIMITAMOUNT_PROP = PropertyHolder.column(AggregateLimit.class, "LimitAmount", CurrencyAmount.class);
  PropertyHolder<IArrayPropertyInfo> COVERAGELINES_PROP = PropertyHolder.array(AggregateLimit.class, "CoverageLines", CoverageLineLimit.class);
  PropertyHolder<IColumnPropertyInfo> POLICYPERIOD_PROP = PropertyHolder.column(AggregateLimit.class, "PolicyPeriod", PolicyPeriod.class);
}
