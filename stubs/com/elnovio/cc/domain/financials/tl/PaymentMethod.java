// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class PaymentMethod extends TypeKey {
  public static final TypeListHolder<PaymentMethod> TYPE = new TypeListHolder<>(PaymentMethod.class, PaymentMethod::new);
  public static final TypeKeyHolder<PaymentMethod> TC_EFT = new TypeKeyHolder<>(TYPE, "eft");
  public static final TypeKeyHolder<PaymentMethod> TC_MANUAL = new TypeKeyHolder<>(TYPE, "manual");

  public static PaymentMethod getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
