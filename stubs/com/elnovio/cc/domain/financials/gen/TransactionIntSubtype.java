// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.gen;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

/** The subtypes of Transaction. */
public class TransactionIntSubtype extends SubtypeKey {
  public static final TypeListHolder<TransactionIntSubtype> TYPE = new TypeListHolder<>(TransactionIntSubtype.class, TransactionIntSubtype::new);
  public static final TypeKeyHolder<TransactionIntSubtype> TC_PAYMENT = new TypeKeyHolder<>(TYPE, "Payment");
  public static final TypeKeyHolder<TransactionIntSubtype> TC_RECOVERY = new TypeKeyHolder<>(TYPE, "Recovery");

  public static TransactionIntSubtype getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
