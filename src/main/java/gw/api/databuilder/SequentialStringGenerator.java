/*
 * Builds strings as prefix, counter and suffix, where the counter is an atomic long that starts at
 * 1 or at a chosen value and rises by one per create call.
 */
package gw.api.databuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes strings that differ by a number counting up from 1: prefix, number, suffix.
 */
public class SequentialStringGenerator implements ValueGenerator<String> {

  private final String _prefix;
  private final String _suffix;
  private final AtomicLong _next = new AtomicLong(1);

  /**
   * Same as withPrefix(prefix): no suffix, counting from 1.
   */
  public SequentialStringGenerator(String prefix) {
    this(prefix, "");
  }

  private SequentialStringGenerator(String prefix, String suffix) {
    _prefix = prefix;
    _suffix = suffix;
  }

  public static SequentialStringGenerator withPrefix(String prefix) {
    return new SequentialStringGenerator(prefix, "");
  }

  /** Counting up from the given number instead of 1. */
  public static SequentialStringGenerator withPrefix(String prefix, long first) {
    SequentialStringGenerator generator = new SequentialStringGenerator(prefix, "");
    // Set before any create runs, so the first string carries first; withPrefix("Code", 10) gives
    // Code10, then Code11.
    generator._next.set(first);
    return generator;
  }

  public static SequentialStringGenerator withSuffix(String suffix) {
    return new SequentialStringGenerator("", suffix);
  }

  public String create(BuilderContext context) {
    // withSuffix("x") gives 1x, then 2x; the long is appended in decimal.
    return _prefix + _next.getAndIncrement() + _suffix;
  }

  public IType getValueType() {
    return IJavaType.STRING;
  }
}
