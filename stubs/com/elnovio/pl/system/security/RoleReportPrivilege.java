// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.security;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A report that a role may run. */
public interface RoleReportPrivilege extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(RoleReportPrivilege.class);
  PropertyHolder<IColumnPropertyInfo> ROLE_PROP = PropertyHolder.column(RoleReportPrivilege.class, "Role", Role.class);
}
