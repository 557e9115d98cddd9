// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of a cost. */
public class CostType extends TypeKey {
  public static final TypeListHolder<CostType> TYPE = new TypeListHolder<>(CostType.class, CostType::new);

  public static CostType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
