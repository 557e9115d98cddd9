// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class AssessmentAction extends TypeKey {
  public static final TypeListHolder<AssessmentAction> TYPE = new TypeListHolder<>(AssessmentAction.class, AssessmentAction::new);

  public static AssessmentAction getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
