// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class PolicyStatus extends TypeKey {
  public static final TypeListHolder<PolicyStatus> TYPE = new TypeListHolder<>(PolicyStatus.class, PolicyStatus::new);

  public static PolicyStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
