// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.metric.gen;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.TypeListHolder;

/** The subtypes of ExposureMetric: the kinds of exposure metric. */
public class ExposureMetricIntSubtype extends SubtypeKey {
  public static final TypeListHolder<ExposureMetricIntSubtype> TYPE = new TypeListHolder<>(ExposureMetricIntSubtype.class, ExposureMetricIntSubtype::new);

  public static ExposureMetricIntSubtype getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
