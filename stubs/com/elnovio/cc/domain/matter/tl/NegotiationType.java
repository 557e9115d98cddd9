// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.matter.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class NegotiationType extends TypeKey {
  public static final TypeListHolder<NegotiationType> TYPE = new TypeListHolder<>(NegotiationType.class, NegotiationType::new);

  public static NegotiationType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
