// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.typelist.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A country. */
public class Country extends TypeKey {
  public static final TypeListHolder<Country> TYPE = new TypeListHolder<>(Country.class, Country::new);

  public static Country getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
