// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A language of the application; the first code is the default language. */
public class LanguageType extends TypeKey {
  public static final TypeListHolder<LanguageType> TYPE = new TypeListHolder<>(LanguageType.class, LanguageType::new);

  public static LanguageType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
