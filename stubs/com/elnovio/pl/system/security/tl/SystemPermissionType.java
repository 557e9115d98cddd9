// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.security.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A permission that a role privilege grants. */
public class SystemPermissionType extends TypeKey {
  public static final TypeListHolder<SystemPermissionType> TYPE = new TypeListHolder<>(SystemPermissionType.class, SystemPermissionType::new);

  public static SystemPermissionType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
