// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface PropertyRU extends LocationBasedRU {
  EntityTypeHolder TYPE = new EntityTypeHolder(PropertyRU.class);
}
