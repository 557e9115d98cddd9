// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.aggregatelimit.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

/** The kind of a policy period. */
public class PolicyPeriodType extends TypeKey {
  public static final TypeListHolder<PolicyPeriodType> TYPE = new TypeListHolder<>(PolicyPeriodType.class, PolicyPeriodType::new);
  public static final TypeKeyHolder<PolicyPeriodType> TC_POLICY = new TypeKeyHolder<>(TYPE, "policy");

  public static PolicyPeriodType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
