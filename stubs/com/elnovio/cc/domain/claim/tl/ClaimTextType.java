// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of a claim text. */
public class ClaimTextType extends TypeKey {
  public static final TypeListHolder<ClaimTextType> TYPE = new TypeListHolder<>(ClaimTextType.class, ClaimTextType::new);

  public static ClaimTextType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
