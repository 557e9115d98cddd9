// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface PropertyIncident extends Incident {
  EntityTypeHolder TYPE = new EntityTypeHolder(PropertyIncident.class);
}
