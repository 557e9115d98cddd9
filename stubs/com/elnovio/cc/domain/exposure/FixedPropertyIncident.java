// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.exposure.tl.OccupancyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface FixedPropertyIncident extends PropertyIncident {
  EntityTypeHolder TYPE = new EntityTypeHolder(FixedPropertyIncident.class);
  PropertyHolder<IColumnPropertyInfo> OCCUPANCYTYPE_PROP = PropertyHolder.column(FixedPropertyIncident.class, "OccupancyType", OccupancyType.class);
  PropertyHolder<IColumnPropertyInfo> PROPERTY_PROP = PropertyHolder.column(FixedPropertyIncident.class, "Property", PolicyLocation.class);
}
