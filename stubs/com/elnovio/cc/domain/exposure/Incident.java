// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** Something that happened in a loss: an injury, a damaged vehicle or property, and the like. */
public interface Incident extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Incident.class);
}
