// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** How an owner or lienholder holds a vehicle or property. */
public class OwnerType extends TypeKey {
  public static final TypeListHolder<OwnerType> TYPE = new TypeListHolder<>(OwnerType.class, OwnerType::new);

  public static OwnerType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
