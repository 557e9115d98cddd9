// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.metric;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.entity.IColumnPropertyInfo;

/**
 * Entity type handle plus Integer column handles for the red, target and yellow values.
 */
public interface IntegerExposureMetricLimit extends ExposureMetricLimit {
  EntityTypeHolder TYPE = new EntityTypeHolder(IntegerExposureMetricLimit.class);
  PropertyHolder<IColumnPropertyInfo> INTEGERREDVALUE_PROP = PropertyHolder.column(IntegerExposureMetricLimit.class, "IntegerRedValue", Integer.class);
  PropertyHolder<IColumnPropertyInfo> INTEGERTARGETVALUE_PROP = PropertyHolder.column(IntegerExposureMetricLimit.class, "IntegerTargetValue", Integer.class);
  PropertyHolder<IColumnPropertyInfo> INTEGERYELLOWVALUE_PROP = PropertyHolder.column(IntegerExposureMetricLimit.class, "IntegerYellowValue", Integer.class);
}
