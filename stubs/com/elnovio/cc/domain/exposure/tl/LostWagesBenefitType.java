// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class LostWagesBenefitType extends TypeKey {
  public static final TypeListHolder<LostWagesBenefitType> TYPE = new TypeListHolder<>(LostWagesBenefitType.class, LostWagesBenefitType::new);

  public static LostWagesBenefitType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
