// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.metric;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.entity.IColumnPropertyInfo;

public interface IntegerClaimMetricLimit extends ClaimMetricLimit {
  EntityTypeHolder TYPE = new EntityTypeHolder(IntegerClaimMetricLimit.class);
  PropertyHolder<IColumnPropertyInfo> INTEGERREDVALUE_PROP = PropertyHolder.column(IntegerClaimMetricLimit.class, "IntegerRedValue", Integer.class);
  PropertyHolder<IColumnPropertyInfo> INTEGERTARGETVALUE_PROP = PropertyHolder.column(IntegerClaimMetricLimit.class, "IntegerTargetValue", Integer.class);
  PropertyHolder<IColumnPropertyInfo> INTEGERYELLOWVALUE_PROP = PropertyHolder.column(IntegerClaimMetricLimit.class, "IntegerYellowValue", Integer.class);
}
