// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ClaimMetricCategory extends TypeKey {
  public static final TypeListHolder<ClaimMetricCategory> TYPE = new TypeListHolder<>(ClaimMetricCategory.class, ClaimMetricCategory::new);

  public static ClaimMetricCategory getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
