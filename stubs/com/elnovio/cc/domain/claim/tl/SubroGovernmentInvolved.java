// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class SubroGovernmentInvolved extends TypeKey {
  public static final TypeListHolder<SubroGovernmentInvolved> TYPE = new TypeListHolder<>(SubroGovernmentInvolved.class, SubroGovernmentInvolved::new);

  public static SubroGovernmentInvolved getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
