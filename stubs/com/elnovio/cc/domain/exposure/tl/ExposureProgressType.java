// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ExposureProgressType extends TypeKey {
  public static final TypeListHolder<ExposureProgressType> TYPE = new TypeListHolder<>(ExposureProgressType.class, ExposureProgressType::new);

  public static ExposureProgressType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
