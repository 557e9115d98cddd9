// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.api.financials;

import com.elnovio.pl.domain.currency.tl.Currency;

import gw.api.util.CurrencyUtil;

import java.math.BigDecimal;
import java.util.Objects;

/** An amount of money in a currency; without a currency given, the default one. */
public final class CurrencyAmount implements Comparable<CurrencyAmount> {
  private final BigDecimal _amount;
  private final Currency _currency;

  public CurrencyAmount(String amount) {
    this(new BigDecimal(amount));
  }

  public CurrencyAmount(BigDecimal amount) {
    this(amount, CurrencyUtil.getDefaultCurrency());
  }

  public CurrencyAmount(BigDecimal amount, Currency currency) {
    _amount = amount;
    _currency = currency;
  }

  /** The amount in the default currency; null for null. */
  public static CurrencyAmount wrap(BigDecimal amount) {
    return amount == null ? null : new CurrencyAmount(amount);
  }

  public static CurrencyAmount getStrict(BigDecimal amount, Currency currency) {
    return new CurrencyAmount(amount, currency);
  }

  /** The plain amount; null for null. */
  public static BigDecimal getAmountOrNull(CurrencyAmount amount) {
    return amount == null ? null : amount.getAmount();
  }

  /** Reads what toString writes: the amount, a space, and the currency code. */
  public static CurrencyAmount valueOf(String text) {
    String[] parts = text.split(" ");
    return new CurrencyAmount(new BigDecimal(parts[0]), Currency.getTypeKey(parts[1]));
  }

  public BigDecimal getAmount() {
    return _amount;
  }

  public Currency getCurrency() {
    return _currency;
  }

  /** The sum, in this amount's currency. */
  public CurrencyAmount add(CurrencyAmount other) {
    return new CurrencyAmount(_amount.add(other._amount), _currency);
  }

  /** The sum; both amounts must be in the same currency. */
  public CurrencyAmount addStrict(CurrencyAmount other) {
    if (!_currency.equals(other._currency)) {
      throw new IllegalArgumentException("Cannot add " + other + " to " + this + ": the currencies differ");
    }
    return add(other);
  }

  public int compareTo(CurrencyAmount other) {
    return _amount.compareTo(other._amount);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CurrencyAmount && ((CurrencyAmount) o)._amount.compareTo(_amount) == 0 && Objects.equals(((CurrencyAmount) o)._currency, _currency);
  }

  @Override
  public int hashCode() {
    return _amount.stripTrailingZeros().hashCode();
  }

  @Override
  public String toString() {
    return _amount.toPlainString() + " " + _currency;
  }
}
