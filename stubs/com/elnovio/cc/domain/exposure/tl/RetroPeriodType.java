// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class RetroPeriodType extends TypeKey {
  public static final TypeListHolder<RetroPeriodType> TYPE = new TypeListHolder<>(RetroPeriodType.class, RetroPeriodType::new);

  public static RetroPeriodType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
