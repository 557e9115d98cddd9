// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class YesNo extends TypeKey {
  public static final TypeListHolder<YesNo> TYPE = new TypeListHolder<>(YesNo.class, YesNo::new);

  public static YesNo getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
