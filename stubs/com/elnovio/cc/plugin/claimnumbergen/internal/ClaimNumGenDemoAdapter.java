// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.plugin.claimnumbergen.internal;

import java.util.concurrent.atomic.AtomicLong;

/** The demo claim number plugin: a claim number is a fixed prefix and a number. */
public class ClaimNumGenDemoAdapter {
  private static final AtomicLong GENERATED_IDS = new AtomicLong(System.currentTimeMillis());

  /** The claim number made from the given number. */
  public static String generateClaimNumberForTesting(long baseNumber) {
    return String.format("235-53-%06d", baseNumber);
  }

  /** The claim number made from a new id each time. */
  public static String generateClaimNumberWithGeneratedIdForTesting() {
    return generateClaimNumberForTesting(GENERATED_IDS.incrementAndGet());
  }
}
