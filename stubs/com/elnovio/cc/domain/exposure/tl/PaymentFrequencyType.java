// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class PaymentFrequencyType extends TypeKey {
  public static final TypeListHolder<PaymentFrequencyType> TYPE = new TypeListHolder<>(PaymentFrequencyType.class, PaymentFrequencyType::new);

  public static PaymentFrequencyType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
