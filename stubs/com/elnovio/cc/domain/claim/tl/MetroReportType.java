// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class MetroReportType extends TypeKey {
  public static final TypeListHolder<MetroReportType> TYPE = new TypeListHolder<>(MetroReportType.class, MetroReportType::new);

  public static MetroReportType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
