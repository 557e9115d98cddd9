// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

/** Whether a piece of work is assigned. */
public class AssignmentStatus extends TypeKey {
  public static final TypeListHolder<AssignmentStatus> TYPE = new TypeListHolder<>(AssignmentStatus.class, AssignmentStatus::new);
  public static final TypeKeyHolder<AssignmentStatus> TC_ASSIGNED = new TypeKeyHolder<>(TYPE, "assigned");
  public static final TypeKeyHolder<AssignmentStatus> TC_MANUAL = new TypeKeyHolder<>(TYPE, "manual");
  public static final TypeKeyHolder<AssignmentStatus> TC_PENDINGASSIGNMENT = new TypeKeyHolder<>(TYPE, "pendingassignment");
  public static final TypeKeyHolder<AssignmentStatus> TC_UNASSIGNED = new TypeKeyHolder<>(TYPE, "unassigned");

  public static AssignmentStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
