// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class PriContributingFactors extends TypeKey {
  public static final TypeListHolder<PriContributingFactors> TYPE = new TypeListHolder<>(PriContributingFactors.class, PriContributingFactors::new);

  public static PriContributingFactors getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
