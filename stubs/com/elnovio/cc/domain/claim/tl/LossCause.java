// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class LossCause extends TypeKey {
  public static final TypeListHolder<LossCause> TYPE = new TypeListHolder<>(LossCause.class, LossCause::new);

  public static LossCause getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
