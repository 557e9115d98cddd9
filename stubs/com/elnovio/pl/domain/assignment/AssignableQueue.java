// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.assignment;

import com.elnovio.cc.domain.community.Group;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A queue of a group that work can be assigned to. */
public interface AssignableQueue extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(AssignableQueue.class);
  PropertyHolder<IColumnPropertyInfo> GROUP_PROP = PropertyHolder.column(AssignableQueue.class, "Group", Group.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(AssignableQueue.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(AssignableQueue.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> SUBGROUPVISIBLE_PROP = PropertyHolder.column(AssignableQueue.class, "SubGroupVisible", Boolean.class);
}
