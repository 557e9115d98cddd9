// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class LitigationStatus extends TypeKey {
  public static final TypeListHolder<LitigationStatus> TYPE = new TypeListHolder<>(LitigationStatus.class, LitigationStatus::new);

  public static LitigationStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
