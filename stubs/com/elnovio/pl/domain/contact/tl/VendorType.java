// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of vendor a contact is. */
public class VendorType extends TypeKey {
  public static final TypeListHolder<VendorType> TYPE = new TypeListHolder<>(VendorType.class, VendorType::new);

  public static VendorType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
