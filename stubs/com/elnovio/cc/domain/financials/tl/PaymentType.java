// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class PaymentType extends TypeKey {
  public static final TypeListHolder<PaymentType> TYPE = new TypeListHolder<>(PaymentType.class, PaymentType::new);
  public static final TypeKeyHolder<PaymentType> TC_FINAL = new TypeKeyHolder<>(TYPE, "final");
  public static final TypeKeyHolder<PaymentType> TC_PARTIAL = new TypeKeyHolder<>(TYPE, "partial");
  public static final TypeKeyHolder<PaymentType> TC_SUPPLEMENT = new TypeKeyHolder<>(TYPE, "supplement");

  public static PaymentType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
