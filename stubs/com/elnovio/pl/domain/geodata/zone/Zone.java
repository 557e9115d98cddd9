// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.geodata.zone;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** A geographic zone. */
public interface Zone extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Zone.class);
}
