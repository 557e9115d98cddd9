// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.tl.LoadFactorType;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A user's place in a group. */
public interface GroupUser extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(GroupUser.class);
  PropertyHolder<IColumnPropertyInfo> GROUP_PROP = PropertyHolder.column(GroupUser.class, "Group", GroupBase.class);
  PropertyHolder<IColumnPropertyInfo> USER_PROP = PropertyHolder.column(GroupUser.class, "User", UserBase.class);
  PropertyHolder<IColumnPropertyInfo> LOADFACTOR_PROP = PropertyHolder.column(GroupUser.class, "LoadFactor", Integer.class);
  PropertyHolder<IColumnPropertyInfo> LOADFACTORTYPE_PROP = PropertyHolder.column(GroupUser.class, "LoadFactorType", LoadFactorType.class);
  PropertyHolder<IColumnPropertyInfo> MANAGER_PROP = PropertyHolder.column(GroupUser.class, "Manager", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> MEMBER_PROP = PropertyHolder.column(GroupUser.class, "Member", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> TEXTFIELD1_PROP = PropertyHolder.column(GroupUser.class, "TextField1", String.class);
  PropertyHolder<IColumnPropertyInfo> TEXTFIELD2_PROP = PropertyHolder.column(GroupUser.class, "TextField2", String.class);
  PropertyHolder<IColumnPropertyInfo> TEXTFIELD3_PROP = PropertyHolder.column(GroupUser.class, "TextField3", String.class);

  GroupBase getGroup();

  UserBase getUser();
}
