// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ISOStatus extends TypeKey {
  public static final TypeListHolder<ISOStatus> TYPE = new TypeListHolder<>(ISOStatus.class, ISOStatus::new);

  public static ISOStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
