// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class InfoSource extends TypeKey {
  public static final TypeListHolder<InfoSource> TYPE = new TypeListHolder<>(InfoSource.class, InfoSource::new);

  public static InfoSource getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
