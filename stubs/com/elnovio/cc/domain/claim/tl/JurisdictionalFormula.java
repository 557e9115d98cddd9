// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class JurisdictionalFormula extends TypeKey {
  public static final TypeListHolder<JurisdictionalFormula> TYPE = new TypeListHolder<>(JurisdictionalFormula.class, JurisdictionalFormula::new);

  public static JurisdictionalFormula getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
