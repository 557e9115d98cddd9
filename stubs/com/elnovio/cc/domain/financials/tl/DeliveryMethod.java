// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class DeliveryMethod extends TypeKey {
  public static final TypeListHolder<DeliveryMethod> TYPE = new TypeListHolder<>(DeliveryMethod.class, DeliveryMethod::new);

  public static DeliveryMethod getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
