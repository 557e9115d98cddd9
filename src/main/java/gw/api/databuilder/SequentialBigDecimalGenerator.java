/*
 * Hands out whole-number decimals counting up by one from a start value; start 5 gives 5, 6, 7.
 */
package gw.api.databuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes the decimals start, start + 1, start + 2, ...
 */
public class SequentialBigDecimalGenerator implements ValueGenerator<BigDecimal> {

  private final AtomicLong _next;

  public SequentialBigDecimalGenerator(long start) {
    _next = new AtomicLong(start);
  }

  public BigDecimal create(BuilderContext context) {
    // getAndIncrement is atomic, so concurrent calls never get the same value.
    return BigDecimal.valueOf(_next.getAndIncrement());
  }

  public IType getValueType() {
    return TypeSystem.get(BigDecimal.class);
  }
}
