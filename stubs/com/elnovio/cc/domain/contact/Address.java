// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.contact;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.domain.contact.AddressBase;

/** An address of the claims application. */
public interface Address extends AddressBase {
  EntityTypeHolder TYPE = new EntityTypeHolder(Address.class);
}
