// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.api.util;

import com.elnovio.pl.domain.currency.tl.Currency;

/** The application's currencies: the first code of the Currency typelist is the default and the reporting one. */
public class CurrencyUtil {
  public static Currency getDefaultCurrency() {
    return Currency.TYPE.get().getTypeKeys(false).get(0);
  }

  public static Currency getReportingCurrency() {
    return getDefaultCurrency();
  }
}
