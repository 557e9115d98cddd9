// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.security;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A role that a user holds. */
public interface UserRole extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(UserRole.class);
  PropertyHolder<IColumnPropertyInfo> ROLE_PROP = PropertyHolder.column(UserRole.class, "Role", Role.class);
  PropertyHolder<IColumnPropertyInfo> USER_PROP = PropertyHolder.column(UserRole.class, "User", UserBase.class);

  Role getRole();

  void setRole(Role role);
}
