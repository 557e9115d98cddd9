// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.aggregatelimit.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of value an aggregate limit is counted in. */
public class AggregateType extends TypeKey {
  public static final TypeListHolder<AggregateType> TYPE = new TypeListHolder<>(AggregateType.class, AggregateType::new);

  public static AggregateType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
