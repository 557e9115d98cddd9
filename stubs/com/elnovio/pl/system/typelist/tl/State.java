// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.typelist.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** A state or province. */
public class State extends TypeKey {
  public static final TypeListHolder<State> TYPE = new TypeListHolder<>(State.class, State::new);

  public static State getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
