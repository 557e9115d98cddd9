// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ExposureClosedOutcomeType extends TypeKey {
  public static final TypeListHolder<ExposureClosedOutcomeType> TYPE = new TypeListHolder<>(ExposureClosedOutcomeType.class, ExposureClosedOutcomeType::new);

  public static ExposureClosedOutcomeType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
