// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.history.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class CustomHistoryType extends TypeKey {
  public static final TypeListHolder<CustomHistoryType> TYPE = new TypeListHolder<>(CustomHistoryType.class, CustomHistoryType::new);

  public static CustomHistoryType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
