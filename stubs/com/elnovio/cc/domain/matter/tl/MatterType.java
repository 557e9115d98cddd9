// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.matter.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class MatterType extends TypeKey {
  public static final TypeListHolder<MatterType> TYPE = new TypeListHolder<>(MatterType.class, MatterType::new);

  public static MatterType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
