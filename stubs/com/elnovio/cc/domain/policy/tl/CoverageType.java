// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of a coverage. */
public class CoverageType extends TypeKey {
  public static final TypeListHolder<CoverageType> TYPE = new TypeListHolder<>(CoverageType.class, CoverageType::new);

  public static CoverageType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
