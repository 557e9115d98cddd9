// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class SubroStrategy extends TypeKey {
  public static final TypeListHolder<SubroStrategy> TYPE = new TypeListHolder<>(SubroStrategy.class, SubroStrategy::new);

  public static SubroStrategy getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
