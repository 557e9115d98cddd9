// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A major peril that a stat code is kept for. */
public class MajorPerils extends TypeKey {
  public static final TypeListHolder<MajorPerils> TYPE = new TypeListHolder<>(MajorPerils.class, MajorPerils::new);

  public static MajorPerils getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
