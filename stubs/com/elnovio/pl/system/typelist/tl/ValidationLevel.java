// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.typelist.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ValidationLevel extends TypeKey {
  public static final TypeListHolder<ValidationLevel> TYPE = new TypeListHolder<>(ValidationLevel.class, ValidationLevel::new);

  public static ValidationLevel getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
