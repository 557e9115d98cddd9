// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ExposureSecurityType extends TypeKey {
  public static final TypeListHolder<ExposureSecurityType> TYPE = new TypeListHolder<>(ExposureSecurityType.class, ExposureSecurityType::new);

  public static ExposureSecurityType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
