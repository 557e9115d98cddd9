// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ProviderType extends TypeKey {
  public static final TypeListHolder<ProviderType> TYPE = new TypeListHolder<>(ProviderType.class, ProviderType::new);

  public static ProviderType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
