// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.metadata.i18n.config;

import com.elnovio.pl.domain.community.tl.LanguageType;

/** The application's locales: one for each language, the first language being the default. */
public class LocaleConfig {
  public GWLocale getDefaultApplicationLocale() {
    return new GWLocale(LanguageType.TYPE.get().getTypeKeys(false).get(0).getCode());
  }

  /** The locale of the language; the second argument, a variant, is not used here. */
  public GWLocale getGWLocale(LanguageType language, String variant) {
    return new GWLocale(language.getCode());
  }
}
