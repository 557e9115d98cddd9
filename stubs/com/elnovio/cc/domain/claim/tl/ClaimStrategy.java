// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ClaimStrategy extends TypeKey {
  public static final TypeListHolder<ClaimStrategy> TYPE = new TypeListHolder<>(ClaimStrategy.class, ClaimStrategy::new);

  public static ClaimStrategy getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
