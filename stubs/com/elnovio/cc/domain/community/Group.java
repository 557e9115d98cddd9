// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.GroupBase;

import gw.entity.IColumnPropertyInfo;

/** A group of the claims application. */
public interface Group extends GroupBase {
  EntityTypeHolder TYPE = new EntityTypeHolder(Group.class);
  PropertyHolder<IColumnPropertyInfo> WORLDVISIBLE_PROP = PropertyHolder.column(Group.class, "WorldVisible", Boolean.class);
}
