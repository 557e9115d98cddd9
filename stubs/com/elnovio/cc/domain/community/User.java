// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.domain.community.UserBase;

/** A user of the claims application. */
public interface User extends UserBase {
  EntityTypeHolder TYPE = new EntityTypeHolder(User.class);
}
