// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ClaimSegment extends TypeKey {
  public static final TypeListHolder<ClaimSegment> TYPE = new TypeListHolder<>(ClaimSegment.class, ClaimSegment::new);

  public static ClaimSegment getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
