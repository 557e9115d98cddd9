// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.dependency;

import com.elnovio.commons.entity.EntitySource;
import com.elnovio.commons.entity.Key;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.util.GWRunnable;

/** The services every part of the platform shares. */
public class CommonDependencies {
  /** The credential name of the user that code runs as: the sample data's default user. */
  public static final String CURRENT_USER_NAME = "su";

  private final ThreadLocal<GWLocale> _currentLocale = new ThreadLocal<>();
  private final EntitySource _entitySource = new EntitySource(true);

  /** Reads beans, through the global cache. */
  public EntitySource getEntitySource() {
    return _entitySource;
  }

  public GWLocale getCurrentLocale() {
    GWLocale locale = _currentLocale.get();
    return locale != null ? locale : PLDependencies.getLocales().getDefaultApplicationLocale();
  }

  /** Runs the block with the locale current on this thread, then puts the previous one back. */
  public void runAsCurrentLocale(GWLocale locale, GWRunnable block) throws Exception {
    GWLocale previous = _currentLocale.get();
    _currentLocale.set(locale);
    try {
      block.run();
    } finally {
      _currentLocale.set(previous);
    }
  }

  /** The user that code runs as. */
  public UserBase getCurrentUser() {
    UserBase user = PLDependencies.getUserFinder().findByCredentialName(CURRENT_USER_NAME);
    if (user == null) {
      throw new IllegalStateException("There is no current user '" + CURRENT_USER_NAME + "'");
    }
    return user;
  }

  public Key getCurrentUserID() {
    return getCurrentUser().getId();
  }
}
