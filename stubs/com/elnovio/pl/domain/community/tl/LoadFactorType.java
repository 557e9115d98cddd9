// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** How a group user's load factor is meant. */
public class LoadFactorType extends TypeKey {
  public static final TypeListHolder<LoadFactorType> TYPE = new TypeListHolder<>(LoadFactorType.class, LoadFactorType::new);

  public static LoadFactorType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
