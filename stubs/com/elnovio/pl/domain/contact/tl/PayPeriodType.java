// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** How often a wage is paid. */
public class PayPeriodType extends TypeKey {
  public static final TypeListHolder<PayPeriodType> TYPE = new TypeListHolder<>(PayPeriodType.class, PayPeriodType::new);

  public static PayPeriodType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
