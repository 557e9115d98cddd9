// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.statistics;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.statistics.UserGroupStatsBase;

import gw.entity.IColumnPropertyInfo;

/** The claims application's workload figures of a user in a group: counts of open, aging and due work. */
public interface UserGroupStats extends UserGroupStatsBase {
  EntityTypeHolder TYPE = new EntityTypeHolder(UserGroupStats.class);
  PropertyHolder<IColumnPropertyInfo> ALLACTOPEN_PROP = PropertyHolder.column(UserGroupStats.class, "AllActOpen", Integer.class);
  PropertyHolder<IColumnPropertyInfo> ALLMATTEROPEN_PROP = PropertyHolder.column(UserGroupStats.class, "AllMatterOpen", Integer.class);
  PropertyHolder<IColumnPropertyInfo> ALLOPEN_PROP = PropertyHolder.column(UserGroupStats.class, "AllOpen", Integer.class);
  PropertyHolder<IColumnPropertyInfo> ALLSUBOPEN_PROP = PropertyHolder.column(UserGroupStats.class, "AllSubOpen", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMAGINGFOUR_PROP = PropertyHolder.column(UserGroupStats.class, "ClaimAgingFour", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMAGINGONE_PROP = PropertyHolder.column(UserGroupStats.class, "ClaimAgingOne", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMAGINGTHREE_PROP = PropertyHolder.column(UserGroupStats.class, "ClaimAgingThree", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMAGINGTWO_PROP = PropertyHolder.column(UserGroupStats.class, "ClaimAgingTwo", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CLOSEDTHISWEEK_PROP = PropertyHolder.column(UserGroupStats.class, "ClosedThisWeek", Integer.class);
  PropertyHolder<IColumnPropertyInfo> COMPLETEDTODAY_PROP = PropertyHolder.column(UserGroupStats.class, "CompletedToday", Integer.class);
  PropertyHolder<IColumnPropertyInfo> DUETODAY_PROP = PropertyHolder.column(UserGroupStats.class, "DueToday", Integer.class);
  PropertyHolder<IColumnPropertyInfo> EXPAGINGFOUR_PROP = PropertyHolder.column(UserGroupStats.class, "ExpAgingFour", Integer.class);
  PropertyHolder<IColumnPropertyInfo> EXPAGINGONE_PROP = PropertyHolder.column(UserGroupStats.class, "ExpAgingOne", Integer.class);
  PropertyHolder<IColumnPropertyInfo> EXPAGINGTHREE_PROP = PropertyHolder.column(UserGroupStats.class, "ExpAgingThree", Integer.class);
  PropertyHolder<IColumnPropertyInfo> EXPAGINGTWO_PROP = PropertyHolder.column(UserGroupStats.class, "ExpAgingTwo", Integer.class);
  PropertyHolder<IColumnPropertyInfo> FLAGGED_PROP = PropertyHolder.column(UserGroupStats.class, "Flagged", Integer.class);
  PropertyHolder<IColumnPropertyInfo> LITAGINGFOUR_PROP = PropertyHolder.column(UserGroupStats.class, "LitAgingFour", Integer.class);
  PropertyHolder<IColumnPropertyInfo> LITAGINGONE_PROP = PropertyHolder.column(UserGroupStats.class, "LitAgingOne", Integer.class);
  PropertyHolder<IColumnPropertyInfo> LITAGINGTHREE_PROP = PropertyHolder.column(UserGroupStats.class, "LitAgingThree", Integer.class);
  PropertyHolder<IColumnPropertyInfo> LITAGINGTWO_PROP = PropertyHolder.column(UserGroupStats.class, "LitAgingTwo", Integer.class);
  PropertyHolder<IColumnPropertyInfo> MATTERCLOSEDTHISWEEK_PROP = PropertyHolder.column(UserGroupStats.class, "MatterClosedThisWeek", Integer.class);
  PropertyHolder<IColumnPropertyInfo> NEWTHISWEEK_PROP = PropertyHolder.column(UserGroupStats.class, "NewThisWeek", Integer.class);
  PropertyHolder<IColumnPropertyInfo> OVERDUE_PROP = PropertyHolder.column(UserGroupStats.class, "Overdue", Integer.class);
  PropertyHolder<IColumnPropertyInfo> SUBCLOSEDTHISWEEK_PROP = PropertyHolder.column(UserGroupStats.class, "SubClosedThisWeek", Integer.class);
}
