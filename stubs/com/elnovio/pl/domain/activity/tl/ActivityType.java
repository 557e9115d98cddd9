// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.activity.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class ActivityType extends TypeKey {
  public static final TypeListHolder<ActivityType> TYPE = new TypeListHolder<>(ActivityType.class, ActivityType::new);
  public static final TypeKeyHolder<ActivityType> TC_APPROVAL = new TypeKeyHolder<>(TYPE, "approval");
  public static final TypeKeyHolder<ActivityType> TC_APPROVALDENIED = new TypeKeyHolder<>(TYPE, "approvalDenied");
  public static final TypeKeyHolder<ActivityType> TC_ASSIGNMENTREVIEW = new TypeKeyHolder<>(TYPE, "assignmentReview");
  public static final TypeKeyHolder<ActivityType> TC_GENERAL = new TypeKeyHolder<>(TYPE, "general");

  public static ActivityType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
