// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.OrganizationBase;
import com.elnovio.pl.domain.community.OrganizationZoneAdmin;
import com.elnovio.pl.domain.contact.Company;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** An organization of the claims application: the carrier itself or another business. */
public interface Organization extends OrganizationBase {
  EntityTypeHolder TYPE = new EntityTypeHolder(Organization.class);
  PropertyHolder<IColumnPropertyInfo> CARRIER_PROP = PropertyHolder.column(Organization.class, "Carrier", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CONTACT_PROP = PropertyHolder.column(Organization.class, "Contact", Company.class);
  PropertyHolder<IColumnPropertyInfo> MASTERADMIN_PROP = PropertyHolder.column(Organization.class, "MasterAdmin", Boolean.class);
  PropertyHolder<IArrayPropertyInfo> ZONESTOADMIN_PROP = PropertyHolder.array(Organization.class, "ZonesToAdmin", OrganizationZoneAdmin.class, "Organization");
}
