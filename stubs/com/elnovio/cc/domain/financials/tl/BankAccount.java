// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class BankAccount extends TypeKey {
  public static final TypeListHolder<BankAccount> TYPE = new TypeListHolder<>(BankAccount.class, BankAccount::new);

  public static BankAccount getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
