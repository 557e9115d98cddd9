// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class InjuryType extends TypeKey {
  public static final TypeListHolder<InjuryType> TYPE = new TypeListHolder<>(InjuryType.class, InjuryType::new);

  public static InjuryType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
