// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface OtherStructureIncident extends FixedPropertyIncident {
  EntityTypeHolder TYPE = new EntityTypeHolder(OtherStructureIncident.class);
}
