// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class OfficialType extends TypeKey {
  public static final TypeListHolder<OfficialType> TYPE = new TypeListHolder<>(OfficialType.class, OfficialType::new);

  public static OfficialType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
