// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class WaitingPeriodType extends TypeKey {
  public static final TypeListHolder<WaitingPeriodType> TYPE = new TypeListHolder<>(WaitingPeriodType.class, WaitingPeriodType::new);

  public static WaitingPeriodType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
