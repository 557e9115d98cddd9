// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ClaimSource extends TypeKey {
  public static final TypeListHolder<ClaimSource> TYPE = new TypeListHolder<>(ClaimSource.class, ClaimSource::new);

  public static ClaimSource getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
