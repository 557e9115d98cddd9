// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.typelist;

import com.elnovio.commons.entity.type.EntityType;

import gw.entity.IEntityType;
import gw.entity.TypeKey;

/** A code of a subtype typelist: each code names an entity type. */
public class SubtypeKey extends TypeKey {
  public IEntityType getEntityIntrinsicType() {
    return EntityType.forName(getCode());
  }
}
