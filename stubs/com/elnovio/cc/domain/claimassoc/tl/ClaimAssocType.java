// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claimassoc.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ClaimAssocType extends TypeKey {
  public static final TypeListHolder<ClaimAssocType> TYPE = new TypeListHolder<>(ClaimAssocType.class, ClaimAssocType::new);

  public static ClaimAssocType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
