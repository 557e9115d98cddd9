/*
 * Supplies String claim numbers from a running counter; each create call turns the next counter
 * value into a claim number through ClaimNumGenDemoAdapter.
 */
package gw.api.databuilder;

import com.elnovio.cc.plugin.claimnumbergen.internal.ClaimNumGenDemoAdapter;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;

import java.util.concurrent.atomic.AtomicInteger;

public class SequentialClaimNumberGenerator implements ValueGenerator {

  /**
   * Atomic, so concurrent create calls never receive the same counter value.
   */
  private final AtomicInteger _key;

  public SequentialClaimNumberGenerator() {
    _key = new AtomicInteger();
  }

  public SequentialClaimNumberGenerator(int startingBaseNumber) {
    _key = new AtomicInteger(startingBaseNumber);
  }

  public Object create(BuilderContext context) {
    // getAndIncrement returns the value before incrementing, so starting at 5 yields 5, then 6,
    // then 7.
    return ClaimNumGenDemoAdapter.generateClaimNumberForTesting(_key.getAndIncrement());

  }

  public IType getValueType() {
    return IJavaType.STRING;
  }
}
