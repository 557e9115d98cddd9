// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class StatuteLimitationsType extends TypeKey {
  public static final TypeListHolder<StatuteLimitationsType> TYPE = new TypeListHolder<>(StatuteLimitationsType.class, StatuteLimitationsType::new);

  public static StatuteLimitationsType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
