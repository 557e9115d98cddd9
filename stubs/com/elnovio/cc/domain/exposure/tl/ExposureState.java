// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ExposureState extends TypeKey {
  public static final TypeListHolder<ExposureState> TYPE = new TypeListHolder<>(ExposureState.class, ExposureState::new);

  public static ExposureState getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
