// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.metric;

import com.elnovio.cc.domain.exposure.metric.gen.ExposureMetricIntSubtype;
import com.elnovio.cc.domain.exposure.tl.ExposureTier;
import com.elnovio.cc.domain.metric.PolicyTypeMetricLimits;
import com.elnovio.cc.domain.metric.tl.MetricUnit;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** The target, yellow and red values of an exposure metric, for a policy type and exposure tier. */
public interface ExposureMetricLimit extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ExposureMetricLimit.class);
  PropertyHolder<IColumnPropertyInfo> ASCENDINGLIMITORDER_PROP = PropertyHolder.column(ExposureMetricLimit.class, "AscendingLimitOrder", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CURRENCY_PROP = PropertyHolder.column(ExposureMetricLimit.class, "Currency", Currency.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSUREMETRICTYPE_PROP = PropertyHolder.column(ExposureMetricLimit.class, "ExposureMetricType", ExposureMetricIntSubtype.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURETIER_PROP = PropertyHolder.column(ExposureMetricLimit.class, "ExposureTier", ExposureTier.class);
  PropertyHolder<IColumnPropertyInfo> METRICUNIT_PROP = PropertyHolder.column(ExposureMetricLimit.class, "MetricUnit", MetricUnit.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPEMETRICLIMITS_PROP = PropertyHolder.column(ExposureMetricLimit.class, "PolicyTypeMetricLimits", PolicyTypeMetricLimits.class);
}
