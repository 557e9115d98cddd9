// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.dependency;

import com.elnovio.commons.metadata.i18n.config.LocaleConfig;
import com.elnovio.pl.system.database.CoreFinder;
import com.elnovio.pl.system.database.GlobalCache;

/** Hands out the platform's services. */
public class PLDependencies {
  private static final LocaleConfig LOCALES = new LocaleConfig();
  private static final CommonDependencies COMMON = new CommonDependencies();
  private static final GlobalCache GLOBAL_CACHE = new GlobalCache();
  private static final CoreFinder CORE_FINDER = new CoreFinder();

  public static LocaleConfig getLocales() {
    return LOCALES;
  }

  public static CommonDependencies getCommonDependencies() {
    return COMMON;
  }

  public static CoreFinder getCoreFinder() {
    return CORE_FINDER;
  }

  public static GlobalCache getGlobalCache() {
    return GLOBAL_CACHE;
  }
}
