// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class CatastropheType extends TypeKey {
  public static final TypeListHolder<CatastropheType> TYPE = new TypeListHolder<>(CatastropheType.class, CatastropheType::new);

  public static CatastropheType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
