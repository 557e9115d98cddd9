// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ContentLineItemCategory extends TypeKey {
  public static final TypeListHolder<ContentLineItemCategory> TYPE = new TypeListHolder<>(ContentLineItemCategory.class, ContentLineItemCategory::new);

  public static ContentLineItemCategory getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
