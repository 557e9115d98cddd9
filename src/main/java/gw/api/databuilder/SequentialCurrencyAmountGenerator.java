/*
 * Hands out currency amounts counting up by one from a start value, through an atomic counter.
 */
package gw.api.databuilder;

import gw.api.financials.CurrencyAmount;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes the amounts start, start + 1, start + 2, ... in the default currency.
 */
public class SequentialCurrencyAmountGenerator implements ValueGenerator<CurrencyAmount> {

  private final AtomicLong _next;

  public SequentialCurrencyAmountGenerator(long start) {
    _next = new AtomicLong(start);
  }

  public CurrencyAmount create(BuilderContext context) {
    // BigDecimal.valueOf of a long has scale 0, so start 100 gives amounts of 100, then 101.
    return new CurrencyAmount(BigDecimal.valueOf(_next.getAndIncrement()));
  }

  public IType getValueType() {
    return TypeSystem.get(CurrencyAmount.class);
  }
}
