// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class SettleMethod extends TypeKey {
  public static final TypeListHolder<SettleMethod> TYPE = new TypeListHolder<>(SettleMethod.class, SettleMethod::new);

  public static SettleMethod getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
