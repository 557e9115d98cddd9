// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class ClaimState extends TypeKey {
  public static final TypeListHolder<ClaimState> TYPE = new TypeListHolder<>(ClaimState.class, ClaimState::new);
  public static final TypeKeyHolder<ClaimState> TC_CLOSED = new TypeKeyHolder<>(TYPE, "closed");
  public static final TypeKeyHolder<ClaimState> TC_DRAFT = new TypeKeyHolder<>(TYPE, "draft");
  public static final TypeKeyHolder<ClaimState> TC_OPEN = new TypeKeyHolder<>(TYPE, "open");

  public static ClaimState getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
