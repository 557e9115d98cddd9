// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.metric;

import com.elnovio.cc.domain.claim.metric.gen.ClaimMetricIntSubtype;
import com.elnovio.cc.domain.claim.tl.ClaimMetricCategory;
import com.elnovio.cc.domain.claim.tl.ClaimTier;
import com.elnovio.cc.domain.metric.PolicyTypeMetricLimits;
import com.elnovio.cc.domain.metric.tl.MetricUnit;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** The target, yellow and red values of a claim metric, for a policy type and claim tier. */
public interface ClaimMetricLimit extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimMetricLimit.class);
  PropertyHolder<IColumnPropertyInfo> ASCENDINGLIMITORDER_PROP = PropertyHolder.column(ClaimMetricLimit.class, "AscendingLimitOrder", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMMETRICCATEGORY_PROP = PropertyHolder.column(ClaimMetricLimit.class, "ClaimMetricCategory", ClaimMetricCategory.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMMETRICTYPE_PROP = PropertyHolder.column(ClaimMetricLimit.class, "ClaimMetricType", ClaimMetricIntSubtype.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMTIER_PROP = PropertyHolder.column(ClaimMetricLimit.class, "ClaimTier", ClaimTier.class);
  PropertyHolder<IColumnPropertyInfo> CURRENCY_PROP = PropertyHolder.column(ClaimMetricLimit.class, "Currency", Currency.class);
  PropertyHolder<IColumnPropertyInfo> METRICUNIT_PROP = PropertyHolder.column(ClaimMetricLimit.class, "MetricUnit", MetricUnit.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPEMETRICLIMITS_PROP = PropertyHolder.column(ClaimMetricLimit.class, "PolicyTypeMetricLimits", PolicyTypeMetricLimits.class);
}
