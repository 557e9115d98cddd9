// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ClaimTier extends TypeKey {
  public static final TypeListHolder<ClaimTier> TYPE = new TypeListHolder<>(ClaimTier.class, ClaimTier::new);

  public static ClaimTier getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
