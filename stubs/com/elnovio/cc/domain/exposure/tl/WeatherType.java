// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class WeatherType extends TypeKey {
  public static final TypeListHolder<WeatherType> TYPE = new TypeListHolder<>(WeatherType.class, WeatherType::new);

  public static WeatherType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
