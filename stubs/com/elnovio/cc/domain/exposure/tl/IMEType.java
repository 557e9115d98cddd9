// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class IMEType extends TypeKey {
  public static final TypeListHolder<IMEType> TYPE = new TypeListHolder<>(IMEType.class, IMEType::new);

  public static IMEType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
