// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;

/** A building as a risk unit. */
public interface BuildingRU extends LocationBasedRU {
  EntityTypeHolder TYPE = new EntityTypeHolder(BuildingRU.class);
}
