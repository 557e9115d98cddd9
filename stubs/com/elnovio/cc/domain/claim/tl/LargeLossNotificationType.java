// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class LargeLossNotificationType extends TypeKey {
  public static final TypeListHolder<LargeLossNotificationType> TYPE = new TypeListHolder<>(LargeLossNotificationType.class, LargeLossNotificationType::new);

  public static LargeLossNotificationType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
