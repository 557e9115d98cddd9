// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface OtherStructureIncident extends FixedPropertyIncident {
  EntityTypeHolder TYPE = new EntityTypeHolder(OtherStructureIncident.class);
  PropertyHolder<IColumnPropertyInfo> FENCESDAMAGED_PROP = PropertyHolder.column(OtherStructureIncident.class, "FencesDamaged", Boolean.class);
}
