// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ReinsuranceTreatyType extends TypeKey {
  public static final TypeListHolder<ReinsuranceTreatyType> TYPE = new TypeListHolder<>(ReinsuranceTreatyType.class, ReinsuranceTreatyType::new);

  public static ReinsuranceTreatyType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
