// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class PaidOnTime extends TypeKey {
  public static final TypeListHolder<PaidOnTime> TYPE = new TypeListHolder<>(PaidOnTime.class, PaidOnTime::new);

  public static PaidOnTime getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
