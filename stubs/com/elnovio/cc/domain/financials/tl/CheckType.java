// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class CheckType extends TypeKey {
  public static final TypeListHolder<CheckType> TYPE = new TypeListHolder<>(CheckType.class, CheckType::new);
  public static final TypeKeyHolder<CheckType> TC_PRIMARY = new TypeKeyHolder<>(TYPE, "primary");
  public static final TypeKeyHolder<CheckType> TC_SECONDARY = new TypeKeyHolder<>(TYPE, "secondary");

  public static CheckType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
