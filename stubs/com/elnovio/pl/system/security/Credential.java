// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.security;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** The name a user logs in with, and whether it may log in. */
public interface Credential extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Credential.class);
  PropertyHolder<IColumnPropertyInfo> USERNAME_PROP = PropertyHolder.column(Credential.class, "UserName", String.class);
  PropertyHolder<IColumnPropertyInfo> ACTIVE_PROP = PropertyHolder.column(Credential.class, "Active", Boolean.class);
}
