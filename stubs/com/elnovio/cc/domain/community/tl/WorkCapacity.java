// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class WorkCapacity extends TypeKey {
  public static final TypeListHolder<WorkCapacity> TYPE = new TypeListHolder<>(WorkCapacity.class, WorkCapacity::new);

  public static WorkCapacity getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
