// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.assignment.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The role a user holds on a claim or exposure assigned to them. */
public class UserRole extends TypeKey {
  public static final TypeListHolder<UserRole> TYPE = new TypeListHolder<>(UserRole.class, UserRole::new);

  public static UserRole getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
