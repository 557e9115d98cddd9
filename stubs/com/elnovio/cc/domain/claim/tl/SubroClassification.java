// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class SubroClassification extends TypeKey {
  public static final TypeListHolder<SubroClassification> TYPE = new TypeListHolder<>(SubroClassification.class, SubroClassification::new);

  public static SubroClassification getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
