package gw.api.databuilder;

import com.elnovio.pl.domain.currency.ExchangeRate;

/**
 * Builds exchange rates; CheckBuilder names it as the builder that an exchange rate it is given
 * stands in for. CCExchangeRateBuilder has the with... calls.
 */
public class ExchangeRateBuilder extends CCDataBuilder<ExchangeRate, ExchangeRateBuilder> {
  public ExchangeRateBuilder() {
    super(ExchangeRate.TYPE.get());
  }
}
