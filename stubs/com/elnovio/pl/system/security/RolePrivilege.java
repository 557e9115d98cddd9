// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.security;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.security.tl.SystemPermissionType;

import gw.entity.IColumnPropertyInfo;

/** One permission that a role grants. */
public interface RolePrivilege extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(RolePrivilege.class);
  PropertyHolder<IColumnPropertyInfo> PERMISSION_PROP = PropertyHolder.column(RolePrivilege.class, "Permission", SystemPermissionType.class);
  PropertyHolder<IColumnPropertyInfo> ROLE_PROP = PropertyHolder.column(RolePrivilege.class, "Role", Role.class);

  SystemPermissionType getPermission();
}
