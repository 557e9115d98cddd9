// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact;

import com.elnovio.commons.entity.type.EntityTypeHolder;

/** The person behind a user. */
public interface UserContact extends Person {
  EntityTypeHolder TYPE = new EntityTypeHolder(UserContact.class);
}
