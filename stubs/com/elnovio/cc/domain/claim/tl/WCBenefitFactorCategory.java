// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class WCBenefitFactorCategory extends TypeKey {
  public static final TypeListHolder<WCBenefitFactorCategory> TYPE = new TypeListHolder<>(WCBenefitFactorCategory.class, WCBenefitFactorCategory::new);

  public static WCBenefitFactorCategory getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
