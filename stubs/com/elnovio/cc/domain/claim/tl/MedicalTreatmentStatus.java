// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class MedicalTreatmentStatus extends TypeKey {
  public static final TypeListHolder<MedicalTreatmentStatus> TYPE = new TypeListHolder<>(MedicalTreatmentStatus.class, MedicalTreatmentStatus::new);

  public static MedicalTreatmentStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
