// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class SeverityType extends TypeKey {
  public static final TypeListHolder<SeverityType> TYPE = new TypeListHolder<>(SeverityType.class, SeverityType::new);

  public static SeverityType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
