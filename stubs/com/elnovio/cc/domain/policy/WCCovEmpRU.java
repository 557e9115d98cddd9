// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;

/** A risk unit of a workers' comp policy: the employees covered at a location. */
public interface WCCovEmpRU extends LocationBasedRU {
  EntityTypeHolder TYPE = new EntityTypeHolder(WCCovEmpRU.class);
}
