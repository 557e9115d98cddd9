// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.activity.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class IncludeDaysType extends TypeKey {
  public static final TypeListHolder<IncludeDaysType> TYPE = new TypeListHolder<>(IncludeDaysType.class, IncludeDaysType::new);

  public static IncludeDaysType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
