// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.TypeListHolder;

/** The subtypes of Contact. */
public class ContactIntSubtype extends SubtypeKey {
  public static final TypeListHolder<ContactIntSubtype> TYPE = new TypeListHolder<>(ContactIntSubtype.class, ContactIntSubtype::new);

  public static ContactIntSubtype getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
