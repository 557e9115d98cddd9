// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.security;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A zone of the data that security is granted on. */
public interface SecurityZone extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(SecurityZone.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(SecurityZone.class, "Name", String.class);
}
