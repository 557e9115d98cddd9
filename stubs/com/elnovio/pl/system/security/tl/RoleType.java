// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.security.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of a role. */
public class RoleType extends TypeKey {
  public static final TypeListHolder<RoleType> TYPE = new TypeListHolder<>(RoleType.class, RoleType::new);

  public static RoleType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
