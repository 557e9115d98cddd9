// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class AssessmentType extends TypeKey {
  public static final TypeListHolder<AssessmentType> TYPE = new TypeListHolder<>(AssessmentType.class, AssessmentType::new);

  public static AssessmentType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
