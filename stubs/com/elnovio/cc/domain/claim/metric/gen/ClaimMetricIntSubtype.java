// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.metric.gen;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.TypeListHolder;

/** The subtypes of ClaimMetric: the kinds of claim metric. */
public class ClaimMetricIntSubtype extends SubtypeKey {
  public static final TypeListHolder<ClaimMetricIntSubtype> TYPE = new TypeListHolder<>(ClaimMetricIntSubtype.class, ClaimMetricIntSubtype::new);

  public static ClaimMetricIntSubtype getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
