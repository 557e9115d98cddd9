// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.matter;

import com.elnovio.cc.domain.claim.ClaimContactRole;
import gw.entity.IArrayPropertyInfo;
import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.matter.tl.MatterType;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.cc.domain.claim.ContactRoleOwner;
import com.elnovio.pl.domain.assignment.Assignable;

/** A lawsuit or other legal matter on a claim, assigned like other work, with contacts in roles. */
public interface Matter extends ContactRoleOwner, Assignable {
  EntityTypeHolder TYPE = new EntityTypeHolder(Matter.class);
  PropertyHolder<IArrayPropertyInfo> CONTACTROLES_PROP = PropertyHolder.array(Matter.class, "ContactRoles", ClaimContactRole.class, "Matter");
  PropertyHolder<IColumnPropertyInfo> TRIALDATE_PROP = PropertyHolder.column(Matter.class, "TrialDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> MEDIATIONDATE_PROP = PropertyHolder.column(Matter.class, "MediationDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDGROUP_PROP = PropertyHolder.column(Matter.class, "AssignedGroup", GroupBase.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDQUEUE_PROP = PropertyHolder.column(Matter.class, "AssignedQueue", AssignableQueue.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDUSER_PROP = PropertyHolder.column(Matter.class, "AssignedUser", UserBase.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNMENTSTATUS_PROP = PropertyHolder.column(Matter.class, "AssignmentStatus", AssignmentStatus.class);
  PropertyHolder<IColumnPropertyInfo> CASENUMBER_PROP = PropertyHolder.column(Matter.class, "CaseNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Matter.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> CLOSEDATE_PROP = PropertyHolder.column(Matter.class, "CloseDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> FILEDATE_PROP = PropertyHolder.column(Matter.class, "FileDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> MATTERTYPE_PROP = PropertyHolder.column(Matter.class, "MatterType", MatterType.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(Matter.class, "Name", String.class);

  Claim getClaim();
  void setAssignedGroup(GroupBase assignedGroup);
  void setAssignedUser(UserBase assignedUser);
  void setAssignmentStatus(AssignmentStatus assignmentStatus);

  /** Sets the date set for mediation; null when none is set. */
  default void updateMediationDate(Date date) {
    MEDIATIONDATE_PROP.get().getAccessor().setValue(this, date);
  }

  /** Sets the date set for trial; null when none is set. */
  default void updateTrialDate(Date date) {
    TRIALDATE_PROP.get().getAccessor().setValue(this, date);
  }
}
