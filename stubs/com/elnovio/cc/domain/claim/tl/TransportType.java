// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class TransportType extends TypeKey {
  public static final TypeListHolder<TransportType> TYPE = new TypeListHolder<>(TransportType.class, TransportType::new);

  public static TransportType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
