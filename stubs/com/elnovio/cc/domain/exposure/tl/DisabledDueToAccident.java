// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class DisabledDueToAccident extends TypeKey {
  public static final TypeListHolder<DisabledDueToAccident> TYPE = new TypeListHolder<>(DisabledDueToAccident.class, DisabledDueToAccident::new);

  public static DisabledDueToAccident getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
