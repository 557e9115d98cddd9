// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;

/** A coverage of a vehicle risk unit. */
public interface VehicleCoverage extends RUCoverage {
  EntityTypeHolder TYPE = new EntityTypeHolder(VehicleCoverage.class);
}
