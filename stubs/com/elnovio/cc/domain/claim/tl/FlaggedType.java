// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class FlaggedType extends TypeKey {
  public static final TypeListHolder<FlaggedType> TYPE = new TypeListHolder<>(FlaggedType.class, FlaggedType::new);

  public static FlaggedType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
