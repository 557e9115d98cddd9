// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A part of a line of insurance. */
public class InsuranceSubLine extends TypeKey {
  public static final TypeListHolder<InsuranceSubLine> TYPE = new TypeListHolder<>(InsuranceSubLine.class, InsuranceSubLine::new);

  public static InsuranceSubLine getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
