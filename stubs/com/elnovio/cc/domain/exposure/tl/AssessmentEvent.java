// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class AssessmentEvent extends TypeKey {
  public static final TypeListHolder<AssessmentEvent> TYPE = new TypeListHolder<>(AssessmentEvent.class, AssessmentEvent::new);

  public static AssessmentEvent getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
