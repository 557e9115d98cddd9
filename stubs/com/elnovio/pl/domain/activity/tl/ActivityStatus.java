// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.activity.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class ActivityStatus extends TypeKey {
  public static final TypeListHolder<ActivityStatus> TYPE = new TypeListHolder<>(ActivityStatus.class, ActivityStatus::new);
  public static final TypeKeyHolder<ActivityStatus> TC_CANCELED = new TypeKeyHolder<>(TYPE, "canceled");
  public static final TypeKeyHolder<ActivityStatus> TC_COMPLETE = new TypeKeyHolder<>(TYPE, "complete");
  public static final TypeKeyHolder<ActivityStatus> TC_OPEN = new TypeKeyHolder<>(TYPE, "open");
  public static final TypeKeyHolder<ActivityStatus> TC_SKIPPED = new TypeKeyHolder<>(TYPE, "skipped");

  public static ActivityStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
