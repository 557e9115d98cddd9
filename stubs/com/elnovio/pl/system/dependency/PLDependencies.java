// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.dependency;

import com.elnovio.commons.metadata.i18n.config.LocaleConfig;
import com.elnovio.pl.system.database.ActivityPatternFinder;
import com.elnovio.pl.system.database.CoreFinder;
import com.elnovio.pl.system.database.GlobalCache;
import com.elnovio.pl.system.database.GroupFinder;
import com.elnovio.pl.system.database.SecurityZoneFinder;
import com.elnovio.pl.system.database.UserFinder;
import com.elnovio.pl.system.integration.messaging.MessagingHelper;
import com.elnovio.pl.system.integration.messaging.config.MessagingConfig;
import com.elnovio.pl.system.integration.messaging.dispatch.QPlexor;
import com.elnovio.pl.system.util.SystemClock;

/** Hands out the platform's services. */
public class PLDependencies {
  private static final LocaleConfig LOCALES = new LocaleConfig();
  private static final CommonDependencies COMMON = new CommonDependencies();
  private static final GlobalCache GLOBAL_CACHE = new GlobalCache();
  private static final SystemClock SYSTEM_CLOCK = new SystemClock();
  private static final CoreFinder CORE_FINDER = new CoreFinder();
  private static final UserFinder USER_FINDER = new UserFinder();
  private static final GroupFinder GROUP_FINDER = new GroupFinder();
  private static final SecurityZoneFinder SECURITY_ZONE_FINDER = new SecurityZoneFinder();
  private static final MessagingConfig MESSAGING_CONFIGURATION = new MessagingConfig();
  private static final MessagingHelper MESSAGING_HELPER = new MessagingHelper();
  private static final QPlexor QPLEXOR = new QPlexor();
  private static final ActivityPatternFinder ACTIVITY_PATTERN_FINDER = new ActivityPatternFinder();

  public static LocaleConfig getLocales() {
    return LOCALES;
  }

  public static CommonDependencies getCommonDependencies() {
    return COMMON;
  }

  public static CoreFinder getCoreFinder() {
    return CORE_FINDER;
  }

  public static SystemClock getSystemClock() {
    return SYSTEM_CLOCK;
  }

  public static GlobalCache getGlobalCache() {
    return GLOBAL_CACHE;
  }

  public static UserFinder getUserFinder() {
    return USER_FINDER;
  }

  public static GroupFinder getGroupFinder() {
    return GROUP_FINDER;
  }

  public static SecurityZoneFinder getSecurityZoneFinder() {
    return SECURITY_ZONE_FINDER;
  }

  public static MessagingConfig getMessagingConfiguration() {
    return MESSAGING_CONFIGURATION;
  }

  public static MessagingHelper getMessagingHelper() {
    return MESSAGING_HELPER;
  }

  public static QPlexor getQPlexor() {
    return QPLEXOR;
  }

  public static ActivityPatternFinder getActivityPatternFinder() {
    return ACTIVITY_PATTERN_FINDER;
  }
}
