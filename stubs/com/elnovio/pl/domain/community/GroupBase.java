// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.pl.domain.community.tl.GroupType;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.security.SecurityZone;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A group of users in an organization, below its parent group. */
public interface GroupBase extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(GroupBase.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(GroupBase.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> GROUPTYPE_PROP = PropertyHolder.column(GroupBase.class, "GroupType", GroupType.class);
  PropertyHolder<IColumnPropertyInfo> PARENTGROUP_PROP = PropertyHolder.column(GroupBase.class, "ParentGroup", GroupBase.class);
  PropertyHolder<IColumnPropertyInfo> SUPERVISOR_PROP = PropertyHolder.column(GroupBase.class, "Supervisor", UserBase.class);
  PropertyHolder<IColumnPropertyInfo> SECURITYZONE_PROP = PropertyHolder.column(GroupBase.class, "SecurityZone", SecurityZone.class);
  PropertyHolder<IColumnPropertyInfo> ORGANIZATION_PROP = PropertyHolder.column(GroupBase.class, "Organization", OrganizationBase.class);
  PropertyHolder<IArrayPropertyInfo> USERS_PROP = PropertyHolder.array(GroupBase.class, "Users", GroupUser.class, "Group");
  PropertyHolder<IArrayPropertyInfo> ASSIGNABLEQUEUES_PROP = PropertyHolder.array(GroupBase.class, "AssignableQueues", AssignableQueue.class, "Group");

  void setName(String name);

  GroupBase getParentGroup();

  OrganizationBase getOrganization();

  void setOrganization(OrganizationBase organization);

  void setSupervisor(UserBase supervisor);

  GroupUser[] getUsers();

  /** The group user that makes the user a member of this group; null where there is none. */
  default GroupUser getGroupUser(UserBase user) {
    for (GroupUser groupUser : getUsers()) {
      if (groupUser.getUser() == user) {
        return groupUser;
      }
    }
    return null;
  }
}
