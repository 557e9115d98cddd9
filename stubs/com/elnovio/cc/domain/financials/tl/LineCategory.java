// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class LineCategory extends TypeKey {
  public static final TypeListHolder<LineCategory> TYPE = new TypeListHolder<>(LineCategory.class, LineCategory::new);

  public static LineCategory getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
