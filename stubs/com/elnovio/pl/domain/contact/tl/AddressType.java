// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of an address. */
public class AddressType extends TypeKey {
  public static final TypeListHolder<AddressType> TYPE = new TypeListHolder<>(AddressType.class, AddressType::new);

  public static AddressType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
