// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.metric;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;

public interface DecimalExposureMetricLimit extends ExposureMetricLimit {
  EntityTypeHolder TYPE = new EntityTypeHolder(DecimalExposureMetricLimit.class);
  PropertyHolder<IColumnPropertyInfo> DECIMALREDVALUE_PROP = PropertyHolder.column(DecimalExposureMetricLimit.class, "DecimalRedValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> DECIMALTARGETVALUE_PROP = PropertyHolder.column(DecimalExposureMetricLimit.class, "DecimalTargetValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> DECIMALYELLOWVALUE_PROP = PropertyHolder.column(DecimalExposureMetricLimit.class, "DecimalYellowValue", BigDecimal.class);
}
