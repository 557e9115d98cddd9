// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class SubroClosedOutcome extends TypeKey {
  public static final TypeListHolder<SubroClosedOutcome> TYPE = new TypeListHolder<>(SubroClosedOutcome.class, SubroClosedOutcome::new);

  public static SubroClosedOutcome getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
