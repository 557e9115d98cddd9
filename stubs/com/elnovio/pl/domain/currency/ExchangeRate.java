// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.currency;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;

/** The rate at which one currency buys another, kept as a normalized rate (one digit before the point) and its scale. */
public interface ExchangeRate extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ExchangeRate.class);
  PropertyHolder<IColumnPropertyInfo> BASECURRENCY_PROP = PropertyHolder.column(ExchangeRate.class, "BaseCurrency", Currency.class);
  PropertyHolder<IColumnPropertyInfo> PRICECURRENCY_PROP = PropertyHolder.column(ExchangeRate.class, "PriceCurrency", Currency.class);
  PropertyHolder<IColumnPropertyInfo> EXCHANGERATESET_PROP = PropertyHolder.column(ExchangeRate.class, "ExchangeRateSet", ExchangeRateSet.class);
  PropertyHolder<IColumnPropertyInfo> NORMALIZEDRATE_PROP = PropertyHolder.column(ExchangeRate.class, "NormalizedRate", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> RATESCALE_PROP = PropertyHolder.column(ExchangeRate.class, "RateScale", Integer.class);

  /**
   * Keeps the rate as a normalized rate, with one digit before the point, and the number of places
   * the point moved: 0.0085 is 8.5 at scale 3, 150 is 1.5 at scale -2; rate = normalized rate x 10^-scale.
   */
  default void setRate(BigDecimal rate) {
    BigDecimal plain = rate.stripTrailingZeros();
    int scale = plain.precision() - plain.scale() - 1;
    setNormalizedRate(plain.movePointLeft(scale));
    setRateScale(-scale);
  }


  BigDecimal getNormalizedRate();

  void setNormalizedRate(BigDecimal normalizedRate);

  Integer getRateScale();

  void setRateScale(Integer rateScale);

  Currency getPriceCurrency();
  ExchangeRateSet getExchangeRateSet();
}
