// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class CoverageForm extends TypeKey {
  public static final TypeListHolder<CoverageForm> TYPE = new TypeListHolder<>(CoverageForm.class, CoverageForm::new);

  public static CoverageForm getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
