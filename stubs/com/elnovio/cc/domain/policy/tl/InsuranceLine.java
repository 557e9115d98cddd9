// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A line of insurance that a stat code is kept for. */
public class InsuranceLine extends TypeKey {
  public static final TypeListHolder<InsuranceLine> TYPE = new TypeListHolder<>(InsuranceLine.class, InsuranceLine::new);

  public static InsuranceLine getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
