// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.metric;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.api.financials.CurrencyAmount;
import gw.entity.IColumnPropertyInfo;

public interface MoneyClaimMetricLimit extends ClaimMetricLimit {
  EntityTypeHolder TYPE = new EntityTypeHolder(MoneyClaimMetricLimit.class);
  PropertyHolder<IColumnPropertyInfo> MONEYREDVALUE_PROP = PropertyHolder.column(MoneyClaimMetricLimit.class, "MoneyRedValue", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MONEYTARGETVALUE_PROP = PropertyHolder.column(MoneyClaimMetricLimit.class, "MoneyTargetValue", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MONEYYELLOWVALUE_PROP = PropertyHolder.column(MoneyClaimMetricLimit.class, "MoneyYellowValue", CurrencyAmount.class);
}
