// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact;

import com.elnovio.commons.entity.type.EntityTypeHolder;

/** A contact who is a doctor. */
public interface Doctor extends Person {
  EntityTypeHolder TYPE = new EntityTypeHolder(Doctor.class);
}
