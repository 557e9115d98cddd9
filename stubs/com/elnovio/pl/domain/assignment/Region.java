// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.assignment;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.OrganizationBase;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A region of an organization, made of zones. */
public interface Region extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Region.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(Region.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> ORGANIZATION_PROP = PropertyHolder.column(Region.class, "Organization", OrganizationBase.class);
  PropertyHolder<IArrayPropertyInfo> REGIONZONES_PROP = PropertyHolder.array(Region.class, "RegionZones", RegionZone.class, "Region");

  void setOrganization(OrganizationBase organization);
}
