// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ApprovedTreatment extends TypeKey {
  public static final TypeListHolder<ApprovedTreatment> TYPE = new TypeListHolder<>(ApprovedTreatment.class, ApprovedTreatment::new);

  public static ApprovedTreatment getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
