// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class SubrogationStatus extends TypeKey {
  public static final TypeListHolder<SubrogationStatus> TYPE = new TypeListHolder<>(SubrogationStatus.class, SubrogationStatus::new);

  public static SubrogationStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
