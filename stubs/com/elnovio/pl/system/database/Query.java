// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import gw.api.database.IQueryBeanResult;

/** A query with restrictions on its table. */
public interface Query {
  TableObject getPrimaryTableObject();

  IQueryBeanResult<?> getProcessor();

  /** The table a query reads. */
  interface TableObject {
    Restriction getRestriction();
  }

  /** The conditions the rows must meet. */
  interface Restriction {
    /** The property equals the value; the last argument is not used here. */
    void compareEquals(gw.lang.reflect.IPropertyInfo property, Object value, boolean caseSensitive);
  }
}
