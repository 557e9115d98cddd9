// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.accounting.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class LedgerSide extends TypeKey {
  public static final TypeListHolder<LedgerSide> TYPE = new TypeListHolder<>(LedgerSide.class, LedgerSide::new);
  public static final TypeKeyHolder<LedgerSide> TC_CREDIT = new TypeKeyHolder<>(TYPE, "credit");

  public static LedgerSide getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
