// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class CostCategory extends TypeKey {
  public static final TypeListHolder<CostCategory> TYPE = new TypeListHolder<>(CostCategory.class, CostCategory::new);

  public static CostCategory getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
