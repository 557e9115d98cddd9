// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ContactRoleConstants extends TypeKey {
  public static final TypeListHolder<ContactRoleConstants> TYPE = new TypeListHolder<>(ContactRoleConstants.class, ContactRoleConstants::new);

  public static ContactRoleConstants getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
