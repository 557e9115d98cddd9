// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.aggregatelimit.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** What an aggregate limit caps. */
public class AggregateLimitType extends TypeKey {
  public static final TypeListHolder<AggregateLimitType> TYPE = new TypeListHolder<>(AggregateLimitType.class, AggregateLimitType::new);

  public static AggregateLimitType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
