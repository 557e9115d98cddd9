// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ContactRole extends TypeKey {
  public static final TypeListHolder<ContactRole> TYPE = new TypeListHolder<>(ContactRole.class, ContactRole::new);

  public static ContactRole getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
