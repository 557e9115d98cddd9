/*
 * Hands out integers counting up from 1, one per create call.
 */
package gw.api.databuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the numbers 1, 2, 3, ...
 */
public class SequentialIntegerGenerator implements ValueGenerator<Integer> {

  private final AtomicInteger _next = new AtomicInteger(1);

  public Integer create(BuilderContext context) {
    // The atomic counter gives each of several concurrent callers a different number.
    return _next.getAndIncrement();
  }

  public IType getValueType() {
    return TypeSystem.get(Integer.class);
  }
}
