// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ExposureType extends TypeKey {
  public static final TypeListHolder<ExposureType> TYPE = new TypeListHolder<>(ExposureType.class, ExposureType::new);

  public static ExposureType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
