// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.dependency;

import com.elnovio.commons.metadata.i18n.config.LocaleConfig;

/** Hands out the platform's services. */
public class PLDependencies {
  private static final LocaleConfig LOCALES = new LocaleConfig();
  private static final CommonDependencies COMMON = new CommonDependencies();

  public static LocaleConfig getLocales() {
    return LOCALES;
  }

  public static CommonDependencies getCommonDependencies() {
    return COMMON;
  }
}
