// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class FaultRating extends TypeKey {
  public static final TypeListHolder<FaultRating> TYPE = new TypeListHolder<>(FaultRating.class, FaultRating::new);

  public static FaultRating getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
