// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface PolicyCoverage extends Coverage {
  EntityTypeHolder TYPE = new EntityTypeHolder(PolicyCoverage.class);
}
