// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.statistics;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

import java.util.Date;

/** Workload figures of a user in a group, as worked out at a date. */
public interface UserGroupStatsBase extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(UserGroupStatsBase.class);
  PropertyHolder<IColumnPropertyInfo> CALCULATEDATE_PROP = PropertyHolder.column(UserGroupStatsBase.class, "CalculateDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> GROUP_PROP = PropertyHolder.column(UserGroupStatsBase.class, "Group", GroupBase.class);
  PropertyHolder<IColumnPropertyInfo> USER_PROP = PropertyHolder.column(UserGroupStatsBase.class, "User", UserBase.class);
}
