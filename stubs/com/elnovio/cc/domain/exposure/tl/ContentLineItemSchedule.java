// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ContentLineItemSchedule extends TypeKey {
  public static final TypeListHolder<ContentLineItemSchedule> TYPE = new TypeListHolder<>(ContentLineItemSchedule.class, ContentLineItemSchedule::new);

  public static ContentLineItemSchedule getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
