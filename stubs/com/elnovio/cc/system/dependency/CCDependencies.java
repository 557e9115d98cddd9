// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.dependency;

import com.elnovio.cc.domain.policy.PolicyFinder;

/** Hands out the claims application's services. */
public class CCDependencies {
  private static final PolicyFinder POLICY_FINDER = new PolicyFinder();

  public static PolicyFinder getPolicyFinder() {
    return POLICY_FINDER;
  }
}
