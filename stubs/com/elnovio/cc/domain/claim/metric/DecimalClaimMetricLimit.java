// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.metric;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;

public interface DecimalClaimMetricLimit extends ClaimMetricLimit {
  EntityTypeHolder TYPE = new EntityTypeHolder(DecimalClaimMetricLimit.class);
  PropertyHolder<IColumnPropertyInfo> DECIMALREDVALUE_PROP = PropertyHolder.column(DecimalClaimMetricLimit.class, "DecimalRedValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> DECIMALTARGETVALUE_PROP = PropertyHolder.column(DecimalClaimMetricLimit.class, "DecimalTargetValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> DECIMALYELLOWVALUE_PROP = PropertyHolder.column(DecimalClaimMetricLimit.class, "DecimalYellowValue", BigDecimal.class);
}
