// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.activity.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ActivityCategory extends TypeKey {
  public static final TypeListHolder<ActivityCategory> TYPE = new TypeListHolder<>(ActivityCategory.class, ActivityCategory::new);

  public static ActivityCategory getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
