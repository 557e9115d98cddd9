// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.currency.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A currency; the first code is the application's default. */
public class Currency extends TypeKey {
  public static final TypeListHolder<Currency> TYPE = new TypeListHolder<>(Currency.class, Currency::new);

  public static Currency getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
