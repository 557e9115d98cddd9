// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.activity.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class StartPointType extends TypeKey {
  public static final TypeListHolder<StartPointType> TYPE = new TypeListHolder<>(StartPointType.class, StartPointType::new);

  public static StartPointType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
