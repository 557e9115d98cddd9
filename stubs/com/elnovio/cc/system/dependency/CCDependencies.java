// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.dependency;

import com.elnovio.cc.domain.catastrophe.CatastropheFinder;
import com.elnovio.cc.domain.claim.impl.BusinessLineConfiguration;
import com.elnovio.cc.domain.policy.PolicyFinder;
import com.elnovio.cc.system.database.AuthorityLimitProfileFinder;
import com.elnovio.cc.system.security.CCSecurityManager;

/** Hands out the claims application's services. */
public class CCDependencies {
  private static final PolicyFinder POLICY_FINDER = new PolicyFinder();
  private static final AuthorityLimitProfileFinder AUTHORITY_LIMIT_PROFILE_FINDER = new AuthorityLimitProfileFinder();
  private static final BusinessLineConfiguration BUSINESS_LINE_CONFIGURATION = new BusinessLineConfiguration();
  private static final CCSecurityManager SECURITY_MANAGER = new CCSecurityManager();
  private static final CatastropheFinder CATASTROPHE_FINDER = new CatastropheFinder();

  public static PolicyFinder getPolicyFinder() {
    return POLICY_FINDER;
  }

  public static AuthorityLimitProfileFinder getAuthorityLimitProfileFinder() {
    return AUTHORITY_LIMIT_PROFILE_FINDER;
  }

  public static BusinessLineConfiguration getBusinessLineConfiguration() {
    return BUSINESS_LINE_CONFIGURATION;
  }

  public static CCSecurityManager getCCSecurityManager() {
    return SECURITY_MANAGER;
  }

  public static CatastropheFinder getCatastropheFinder() {
    return CATASTROPHE_FINDER;
  }
}
