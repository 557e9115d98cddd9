// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.metric;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;

/**
 * Entity type handle plus BigDecimal column handles for the red, target and yellow values.
 */
public interface PercentExposureMetricLimit extends ExposureMetricLimit {
  EntityTypeHolder TYPE = new EntityTypeHolder(PercentExposureMetricLimit.class);
  PropertyHolder<IColumnPropertyInfo> PERCENTREDVALUE_PROP = PropertyHolder.column(PercentExposureMetricLimit.class, "PercentRedValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PERCENTTARGETVALUE_PROP = PropertyHolder.column(PercentExposureMetricLimit.class, "PercentTargetValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PERCENTYELLOWVALUE_PROP = PropertyHolder.column(PercentExposureMetricLimit.class, "PercentYellowValue", BigDecimal.class);
}
