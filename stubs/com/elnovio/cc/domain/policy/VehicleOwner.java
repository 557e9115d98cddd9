// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.cc.domain.policy.tl.OwnerType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A lienholder or owner of a vehicle. */
public interface VehicleOwner extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(VehicleOwner.class);
  PropertyHolder<IColumnPropertyInfo> VEHICLE_PROP = PropertyHolder.column(VehicleOwner.class, "Vehicle", Vehicle.class);
  PropertyHolder<IColumnPropertyInfo> LIENHOLDER_PROP = PropertyHolder.column(VehicleOwner.class, "Lienholder", Contact.class);
  PropertyHolder<IColumnPropertyInfo> OWNERTYPE_PROP = PropertyHolder.column(VehicleOwner.class, "OwnerType", OwnerType.class);
}
