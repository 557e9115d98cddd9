// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class MetroReportStatus extends TypeKey {
  public static final TypeListHolder<MetroReportStatus> TYPE = new TypeListHolder<>(MetroReportStatus.class, MetroReportStatus::new);

  public static MetroReportStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
