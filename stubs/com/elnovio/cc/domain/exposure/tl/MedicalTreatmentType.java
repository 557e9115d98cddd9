// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class MedicalTreatmentType extends TypeKey {
  public static final TypeListHolder<MedicalTreatmentType> TYPE = new TypeListHolder<>(MedicalTreatmentType.class, MedicalTreatmentType::new);

  public static MedicalTreatmentType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
