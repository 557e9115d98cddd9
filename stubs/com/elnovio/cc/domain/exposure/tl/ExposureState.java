// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class ExposureState extends TypeKey {
  public static final TypeListHolder<ExposureState> TYPE = new TypeListHolder<>(ExposureState.class, ExposureState::new);
  public static final TypeKeyHolder<ExposureState> TC_CLOSED = new TypeKeyHolder<>(TYPE, "closed");
  public static final TypeKeyHolder<ExposureState> TC_DRAFT = new TypeKeyHolder<>(TYPE, "draft");
  public static final TypeKeyHolder<ExposureState> TC_OPEN = new TypeKeyHolder<>(TYPE, "open");

  public static ExposureState getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
