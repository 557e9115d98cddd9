// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.contact.Address;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface MobilePropertyIncident extends PropertyIncident {
  EntityTypeHolder TYPE = new EntityTypeHolder(MobilePropertyIncident.class);
  PropertyHolder<IColumnPropertyInfo> LOCATIONADDRESS_PROP = PropertyHolder.column(MobilePropertyIncident.class, "LocationAddress", Address.class);
}
