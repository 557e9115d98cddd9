// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A line of business; its categories are the loss types (LossType) it belongs to. */
public class LOBCode extends TypeKey {
  public static final TypeListHolder<LOBCode> TYPE = new TypeListHolder<>(LOBCode.class, LOBCode::new);

  public static LOBCode getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
