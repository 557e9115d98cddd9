// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class TreatmentOutcome extends TypeKey {
  public static final TypeListHolder<TreatmentOutcome> TYPE = new TypeListHolder<>(TreatmentOutcome.class, TreatmentOutcome::new);

  public static TreatmentOutcome getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
