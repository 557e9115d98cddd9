// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class SubroSchedRecoveryType extends TypeKey {
  public static final TypeListHolder<SubroSchedRecoveryType> TYPE = new TypeListHolder<>(SubroSchedRecoveryType.class, SubroSchedRecoveryType::new);

  public static SubroSchedRecoveryType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
