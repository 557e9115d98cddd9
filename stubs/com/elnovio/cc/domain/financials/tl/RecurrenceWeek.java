// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class RecurrenceWeek extends TypeKey {
  public static final TypeListHolder<RecurrenceWeek> TYPE = new TypeListHolder<>(RecurrenceWeek.class, RecurrenceWeek::new);

  public static RecurrenceWeek getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
