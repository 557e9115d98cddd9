// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ClaimSecurityType extends TypeKey {
  public static final TypeListHolder<ClaimSecurityType> TYPE = new TypeListHolder<>(ClaimSecurityType.class, ClaimSecurityType::new);

  public static ClaimSecurityType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
