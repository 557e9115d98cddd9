// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.entity.IArrayPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface PropertyContentsIncident extends MobilePropertyIncident {
  EntityTypeHolder TYPE = new EntityTypeHolder(PropertyContentsIncident.class);
  PropertyHolder<IArrayPropertyInfo> PROPERTYCONTENTSSCHEDULEDITEMS_PROP = PropertyHolder.array(PropertyContentsIncident.class, "Propertycontentsscheduleditems", PropertyContentsScheduledItem.class);
}
