// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.dependency;

import com.elnovio.cc.domain.policy.PolicyFinder;
import com.elnovio.cc.system.database.AuthorityLimitProfileFinder;

/** Hands out the claims application's services. */
public class CCDependencies {
  private static final PolicyFinder POLICY_FINDER = new PolicyFinder();
  private static final AuthorityLimitProfileFinder AUTHORITY_LIMIT_PROFILE_FINDER = new AuthorityLimitProfileFinder();

  public static PolicyFinder getPolicyFinder() {
    return POLICY_FINDER;
  }

  public static AuthorityLimitProfileFinder getAuthorityLimitProfileFinder() {
    return AUTHORITY_LIMIT_PROFILE_FINDER;
  }
}
