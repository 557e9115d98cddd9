// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.dependency.PLDependencies;

/** The users that code may ask for without naming them, as the given user type. */
public final class UserUtil<U extends UserBase> {
  /** The credential name of the unrestricted user, the system's own user, of the sample data. */
  public static final String UNRESTRICTED_USER_NAME = "sys";

  private final Class<U> _userClass;

  public UserUtil(Class<U> userClass) {
    _userClass = userClass;
  }

  /** The user that code runs as. */
  public U getCurrentUser() {
    return _userClass.cast(PLDependencies.getCommonDependencies().getCurrentUser());
  }

  /** The user that no security restricts. */
  public U getUnrestrictedUser() {
    UserBase user = PLDependencies.getUserFinder().findByCredentialName(UNRESTRICTED_USER_NAME);
    if (user == null) {
      throw new IllegalStateException("There is no unrestricted user '" + UNRESTRICTED_USER_NAME + "'");
    }
    return _userClass.cast(user);
  }
}
