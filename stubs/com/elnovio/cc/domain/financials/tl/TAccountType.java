// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class TAccountType extends TypeKey {
  public static final TypeListHolder<TAccountType> TYPE = new TypeListHolder<>(TAccountType.class, TAccountType::new);
  public static final TypeKeyHolder<TAccountType> TC_CASHOUT = new TypeKeyHolder<>(TYPE, "cashout");

  public static TAccountType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
