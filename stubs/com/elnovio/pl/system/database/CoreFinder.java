// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;

/** Finds beans of any entity type. */
public class CoreFinder {
  /** Every bean of the type and its subtypes. */
  public IQueryBeanResult<?> baseGetAllInstances(IEntityType type) {
    return new QueryImpl(type).getProcessor();
  }
}
