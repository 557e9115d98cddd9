// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity.type;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.EntityBundle;

/** The TYPE of an entity interface. */
public final class EntityTypeHolder {
  private final Class<? extends Bean> _class;

  public EntityTypeHolder(Class<? extends Bean> entityInterface) {
    _class = entityInterface;
  }

  public EntityType get() {
    return EntityType.of(_class);
  }

  public Bean newInstance(EntityBundle bundle) {
    return get().newInstance(bundle);
  }
}
