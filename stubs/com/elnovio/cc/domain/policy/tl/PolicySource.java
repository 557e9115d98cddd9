// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class PolicySource extends TypeKey {
  public static final TypeListHolder<PolicySource> TYPE = new TypeListHolder<>(PolicySource.class, PolicySource::new);

  public static PolicySource getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
