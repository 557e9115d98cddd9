// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.security.Credential;

/** Finds users. */
public class UserFinder {
  /** The user whose credential has the name (case-sensitive); null where there is none. */
  public UserBase findByCredentialName(String userName) {
    QueryImpl credentials = new QueryImpl(Credential.TYPE.get());
    credentials.compareEquals(Credential.USERNAME_PROP.get(), userName, true);
    QueryImpl users = new QueryImpl(UserBase.TYPE.get());
    users.compareIn(UserBase.CREDENTIAL_PROP.get(), credentials, Credential.TYPE.get().getProperty("ID"));
    return (UserBase) users.getProcessor().getFirstResult();
  }
}
