// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class AssessmentSource extends TypeKey {
  public static final TypeListHolder<AssessmentSource> TYPE = new TypeListHolder<>(AssessmentSource.class, AssessmentSource::new);

  public static AssessmentSource getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
