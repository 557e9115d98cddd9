// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ImportanceLevel extends TypeKey {
  public static final TypeListHolder<ImportanceLevel> TYPE = new TypeListHolder<>(ImportanceLevel.class, ImportanceLevel::new);

  public static ImportanceLevel getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
