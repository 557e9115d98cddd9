// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.history.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class HistoryType extends TypeKey {
  public static final TypeListHolder<HistoryType> TYPE = new TypeListHolder<>(HistoryType.class, HistoryType::new);

  public static HistoryType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
