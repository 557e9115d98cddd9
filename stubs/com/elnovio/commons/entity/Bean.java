// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity;

import gw.entity.IEntityType;

/** An entity instance. Every entity type is an interface that the entity runtime implements. */
public interface Bean {
  EntityBundle getBundle();

  IEntityType getIntrinsicType();

  IEntityType getEntityIntrinsicType();
}
