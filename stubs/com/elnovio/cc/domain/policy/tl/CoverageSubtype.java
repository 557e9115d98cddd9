// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class CoverageSubtype extends TypeKey {
  public static final TypeListHolder<CoverageSubtype> TYPE = new TypeListHolder<>(CoverageSubtype.class, CoverageSubtype::new);

  public static CoverageSubtype getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
