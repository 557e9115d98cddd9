// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of a policy; its categories are the lines of business (LOBCode) it covers. */
public class PolicyType extends TypeKey {
  public static final TypeListHolder<PolicyType> TYPE = new TypeListHolder<>(PolicyType.class, PolicyType::new);

  public static PolicyType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
