// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class WCBenefitFactorType extends TypeKey {
  public static final TypeListHolder<WCBenefitFactorType> TYPE = new TypeListHolder<>(WCBenefitFactorType.class, WCBenefitFactorType::new);

  public static WCBenefitFactorType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
