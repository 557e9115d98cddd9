// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class DeductionType extends TypeKey {
  public static final TypeListHolder<DeductionType> TYPE = new TypeListHolder<>(DeductionType.class, DeductionType::new);

  public static DeductionType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
