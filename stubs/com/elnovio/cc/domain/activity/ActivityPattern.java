// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.activity;

import com.elnovio.cc.domain.claim.tl.ImportanceLevel;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.community.Organization;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.activity.ActivityPatternBase;

import gw.api.activity.BusCalType;
import gw.entity.IColumnPropertyInfo;

/** A pattern of claim activities. */
public interface ActivityPattern extends ActivityPatternBase {
  EntityTypeHolder TYPE = new EntityTypeHolder(ActivityPattern.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMLOSSTYPE_PROP = PropertyHolder.column(ActivityPattern.class, "ClaimLossType", LossType.class);
  PropertyHolder<IColumnPropertyInfo> CLOSEDCLAIMAVLBLE_PROP = PropertyHolder.column(ActivityPattern.class, "ClosedClaimAvlble", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> IMPORTANCE_PROP = PropertyHolder.column(ActivityPattern.class, "Importance", ImportanceLevel.class);

  void setOrganization(Organization organization);

  /** Counts the escalation days in the calendar: a holiday tag's, or the one of a location. */
  default void setEscalationBusCalType(BusCalType busCalType) {
    ESCALATIONBUSCALTAG_PROP.get().getAccessor().setValue(this, busCalType == null ? null : busCalType.getTag());
    ESCBUSCALLOCPATH_PROP.get().getAccessor().setValue(this, busCalType == null || busCalType.getLocationPath() == null ? null : busCalType.getLocationPath().getPath());
  }

  /** Counts the target days in the calendar: a holiday tag's, or the one of a location. */
  default void setTargetBusCalType(BusCalType busCalType) {
    TARGETBUSCALTAG_PROP.get().getAccessor().setValue(this, busCalType == null ? null : busCalType.getTag());
    TARGETBUSCALLOCPATH_PROP.get().getAccessor().setValue(this, busCalType == null || busCalType.getLocationPath() == null ? null : busCalType.getLocationPath().getPath());
  }
}
