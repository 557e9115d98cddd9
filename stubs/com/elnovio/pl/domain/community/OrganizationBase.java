// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.tl.BusinessType;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** An organization: its groups hang below its root group. */
public interface OrganizationBase extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(OrganizationBase.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(OrganizationBase.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> TYPE_PROP = PropertyHolder.column(OrganizationBase.class, "Type", BusinessType.class);
  PropertyHolder<IColumnPropertyInfo> ROOTGROUP_PROP = PropertyHolder.column(OrganizationBase.class, "RootGroup", GroupBase.class);

  void setName(String name);

  GroupBase getRootGroup();

  /** Names the organization, and its root group where it has one, the same. */
  default void setNameAndRootGroupName(String name) {
    setName(name);
    GroupBase rootGroup = getRootGroup();
    if (rootGroup != null) {
      rootGroup.setName(name);
    }
  }
}
