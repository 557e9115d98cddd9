// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ResContributingFactors extends TypeKey {
  public static final TypeListHolder<ResContributingFactors> TYPE = new TypeListHolder<>(ResContributingFactors.class, ResContributingFactors::new);

  public static ResContributingFactors getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
