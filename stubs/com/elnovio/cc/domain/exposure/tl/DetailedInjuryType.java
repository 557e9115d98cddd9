// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class DetailedInjuryType extends TypeKey {
  public static final TypeListHolder<DetailedInjuryType> TYPE = new TypeListHolder<>(DetailedInjuryType.class, DetailedInjuryType::new);

  public static DetailedInjuryType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
