// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class MedicalActionType extends TypeKey {
  public static final TypeListHolder<MedicalActionType> TYPE = new TypeListHolder<>(MedicalActionType.class, MedicalActionType::new);

  public static MedicalActionType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
