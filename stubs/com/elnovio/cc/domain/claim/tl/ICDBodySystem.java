// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ICDBodySystem extends TypeKey {
  public static final TypeListHolder<ICDBodySystem> TYPE = new TypeListHolder<>(ICDBodySystem.class, ICDBodySystem::new);

  public static ICDBodySystem getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
