// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.typelist.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class Priority extends TypeKey {
  public static final TypeListHolder<Priority> TYPE = new TypeListHolder<>(Priority.class, Priority::new);
  public static final TypeKeyHolder<Priority> TC_HIGH = new TypeKeyHolder<>(TYPE, "high");
  public static final TypeKeyHolder<Priority> TC_LOW = new TypeKeyHolder<>(TYPE, "low");
  public static final TypeKeyHolder<Priority> TC_NORMAL = new TypeKeyHolder<>(TYPE, "normal");
  public static final TypeKeyHolder<Priority> TC_URGENT = new TypeKeyHolder<>(TYPE, "urgent");

  public static Priority getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
