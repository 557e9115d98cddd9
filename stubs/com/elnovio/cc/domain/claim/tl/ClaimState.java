// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ClaimState extends TypeKey {
  public static final TypeListHolder<ClaimState> TYPE = new TypeListHolder<>(ClaimState.class, ClaimState::new);

  public static ClaimState getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
