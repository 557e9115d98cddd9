// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class FutureMedicalActionType extends TypeKey {
  public static final TypeListHolder<FutureMedicalActionType> TYPE = new TypeListHolder<>(FutureMedicalActionType.class, FutureMedicalActionType::new);

  public static FutureMedicalActionType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
