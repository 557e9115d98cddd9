// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class LossOccured extends TypeKey {
  public static final TypeListHolder<LossOccured> TYPE = new TypeListHolder<>(LossOccured.class, LossOccured::new);
}
