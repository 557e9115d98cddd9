// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.metric;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;

public interface PercentClaimMetricLimit extends ClaimMetricLimit {
  EntityTypeHolder TYPE = new EntityTypeHolder(PercentClaimMetricLimit.class);
  PropertyHolder<IColumnPropertyInfo> PERCENTREDVALUE_PROP = PropertyHolder.column(PercentClaimMetricLimit.class, "PercentRedValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PERCENTTARGETVALUE_PROP = PropertyHolder.column(PercentClaimMetricLimit.class, "PercentTargetValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PERCENTYELLOWVALUE_PROP = PropertyHolder.column(PercentClaimMetricLimit.class, "PercentYellowValue", BigDecimal.class);
}
