// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ReinsuranceFlaggedStatus extends TypeKey {
  public static final TypeListHolder<ReinsuranceFlaggedStatus> TYPE = new TypeListHolder<>(ReinsuranceFlaggedStatus.class, ReinsuranceFlaggedStatus::new);

  public static ReinsuranceFlaggedStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
