// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.pl.domain.assignment.tl.UserRole;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

import java.util.Date;

/** Who a claim or exposure is assigned to in a role, and who had it before. */
public interface UserRoleAssignment extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(UserRoleAssignment.class);
  PropertyHolder<IColumnPropertyInfo> ACTIVE_PROP = PropertyHolder.column(UserRoleAssignment.class, "Active", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDBYUSER_PROP = PropertyHolder.column(UserRoleAssignment.class, "AssignedByUser", User.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDGROUP_PROP = PropertyHolder.column(UserRoleAssignment.class, "AssignedGroup", Group.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDQUEUE_PROP = PropertyHolder.column(UserRoleAssignment.class, "AssignedQueue", AssignableQueue.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDUSER_PROP = PropertyHolder.column(UserRoleAssignment.class, "AssignedUser", User.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNMENTDATE_PROP = PropertyHolder.column(UserRoleAssignment.class, "AssignmentDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNMENTSTATUS_PROP = PropertyHolder.column(UserRoleAssignment.class, "AssignmentStatus", AssignmentStatus.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(UserRoleAssignment.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> CLOSEDATE_PROP = PropertyHolder.column(UserRoleAssignment.class, "CloseDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(UserRoleAssignment.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(UserRoleAssignment.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> PREVIOUSGROUP_PROP = PropertyHolder.column(UserRoleAssignment.class, "PreviousGroup", Group.class);
  PropertyHolder<IColumnPropertyInfo> PREVIOUSQUEUE_PROP = PropertyHolder.column(UserRoleAssignment.class, "PreviousQueue", AssignableQueue.class);
  PropertyHolder<IColumnPropertyInfo> PREVIOUSUSER_PROP = PropertyHolder.column(UserRoleAssignment.class, "PreviousUser", User.class);
  PropertyHolder<IColumnPropertyInfo> ROLE_PROP = PropertyHolder.column(UserRoleAssignment.class, "Role", UserRole.class);
}
