// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class RecurrenceDay extends TypeKey {
  public static final TypeListHolder<RecurrenceDay> TYPE = new TypeListHolder<>(RecurrenceDay.class, RecurrenceDay::new);

  public static RecurrenceDay getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
