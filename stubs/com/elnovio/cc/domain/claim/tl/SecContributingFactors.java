// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class SecContributingFactors extends TypeKey {
  public static final TypeListHolder<SecContributingFactors> TYPE = new TypeListHolder<>(SecContributingFactors.class, SecContributingFactors::new);

  public static SecContributingFactors getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
