// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class PolicyRatingPlan extends TypeKey {
  public static final TypeListHolder<PolicyRatingPlan> TYPE = new TypeListHolder<>(PolicyRatingPlan.class, PolicyRatingPlan::new);

  public static PolicyRatingPlan getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
