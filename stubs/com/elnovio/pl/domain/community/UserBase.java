// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** A user of the application. */
public interface UserBase extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(UserBase.class);
}
