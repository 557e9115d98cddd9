// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class PropertyLineItemCategory extends TypeKey {
  public static final TypeListHolder<PropertyLineItemCategory> TYPE = new TypeListHolder<>(PropertyLineItemCategory.class, PropertyLineItemCategory::new);

  public static PropertyLineItemCategory getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
