// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class CitationType extends TypeKey {
  public static final TypeListHolder<CitationType> TYPE = new TypeListHolder<>(CitationType.class, CitationType::new);

  public static CitationType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
