// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.database;

import com.elnovio.cc.domain.community.AuthorityLimitProfile;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;

/** Finds authority limit profiles. */
public class AuthorityLimitProfileFinder {
  /** The profiles with the name (case-sensitive). */
  @SuppressWarnings("unchecked")
  public IQueryBeanResult<AuthorityLimitProfile> findByName(String name) {
    QueryImpl profiles = new QueryImpl(AuthorityLimitProfile.TYPE.get());
    profiles.compareEquals(AuthorityLimitProfile.NAME_PROP.get(), name, true);
    return (IQueryBeanResult<AuthorityLimitProfile>) (IQueryBeanResult<?>) profiles.getProcessor();
  }
}
