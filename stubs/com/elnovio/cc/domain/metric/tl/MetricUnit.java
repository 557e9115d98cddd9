// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.metric.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class MetricUnit extends TypeKey {
  public static final TypeListHolder<MetricUnit> TYPE = new TypeListHolder<>(MetricUnit.class, MetricUnit::new);

  public static MetricUnit getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
