// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class DaysInWeekType extends TypeKey {
  public static final TypeListHolder<DaysInWeekType> TYPE = new TypeListHolder<>(DaysInWeekType.class, DaysInWeekType::new);

  public static DaysInWeekType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
