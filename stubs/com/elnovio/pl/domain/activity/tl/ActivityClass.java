// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.activity.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class ActivityClass extends TypeKey {
  public static final TypeListHolder<ActivityClass> TYPE = new TypeListHolder<>(ActivityClass.class, ActivityClass::new);
  public static final TypeKeyHolder<ActivityClass> TC_TASK = new TypeKeyHolder<>(TYPE, "task");

  public static ActivityClass getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
