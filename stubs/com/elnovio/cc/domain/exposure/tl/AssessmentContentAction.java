// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class AssessmentContentAction extends TypeKey {
  public static final TypeListHolder<AssessmentContentAction> TYPE = new TypeListHolder<>(AssessmentContentAction.class, AssessmentContentAction::new);

  public static AssessmentContentAction getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
