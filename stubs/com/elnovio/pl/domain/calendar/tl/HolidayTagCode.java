// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.calendar.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class HolidayTagCode extends TypeKey {
  public static final TypeListHolder<HolidayTagCode> TYPE = new TypeListHolder<>(HolidayTagCode.class, HolidayTagCode::new);

  public static HolidayTagCode getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
