// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;

/** A location as a general liability risk unit. */
public interface GeneralLiabilityRU extends LocationBasedRU {
  EntityTypeHolder TYPE = new EntityTypeHolder(GeneralLiabilityRU.class);
}
