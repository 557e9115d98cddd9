// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.metric;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.api.financials.CurrencyAmount;
import gw.entity.IColumnPropertyInfo;

/**
 * Entity type handle plus CurrencyAmount column handles for the red, target and yellow values.
 */
public interface MoneyExposureMetricLimit extends ExposureMetricLimit {
  EntityTypeHolder TYPE = new EntityTypeHolder(MoneyExposureMetricLimit.class);
  PropertyHolder<IColumnPropertyInfo> MONEYREDVALUE_PROP = PropertyHolder.column(MoneyExposureMetricLimit.class, "MoneyRedValue", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MONEYTARGETVALUE_PROP = PropertyHolder.column(MoneyExposureMetricLimit.class, "MoneyTargetValue", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MONEYYELLOWVALUE_PROP = PropertyHolder.column(MoneyExposureMetricLimit.class, "MoneyYellowValue", CurrencyAmount.class);
}
