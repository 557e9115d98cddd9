// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.security;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.security.tl.RoleType;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A set of permissions that users are given together. */
public interface Role extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Role.class);
  PropertyHolder<IColumnPropertyInfo> PUBLICID_PROP = PropertyHolder.column(Role.class, "PublicID", String.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(Role.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(Role.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> CARRIERINTERNALROLE_PROP = PropertyHolder.column(Role.class, "CarrierInternalRole", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ROLETYPE_PROP = PropertyHolder.column(Role.class, "RoleType", RoleType.class);
  PropertyHolder<IArrayPropertyInfo> PRIVILEGES_PROP = PropertyHolder.array(Role.class, "Privileges", RolePrivilege.class, "Role");
  PropertyHolder<IArrayPropertyInfo> REPORTPRIVILEGES_PROP = PropertyHolder.array(Role.class, "ReportPrivileges", RoleReportPrivilege.class, "Role");

  RolePrivilege[] getPrivileges();
}
