// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ExposureTier extends TypeKey {
  public static final TypeListHolder<ExposureTier> TYPE = new TypeListHolder<>(ExposureTier.class, ExposureTier::new);

  public static ExposureTier getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
