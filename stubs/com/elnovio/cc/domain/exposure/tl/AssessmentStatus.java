// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class AssessmentStatus extends TypeKey {
  public static final TypeListHolder<AssessmentStatus> TYPE = new TypeListHolder<>(AssessmentStatus.class, AssessmentStatus::new);

  public static AssessmentStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
