// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A zone that an organization administers. */
public interface OrganizationZoneAdmin extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(OrganizationZoneAdmin.class);
  PropertyHolder<IColumnPropertyInfo> ORGANIZATION_PROP = PropertyHolder.column(OrganizationZoneAdmin.class, "Organization", OrganizationBase.class);
}
