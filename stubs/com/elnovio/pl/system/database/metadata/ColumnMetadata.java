// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database.metadata;

/** The column that holds a property. */
public class ColumnMetadata {
  private final String _columnName;

  ColumnMetadata(String columnName) {
    _columnName = columnName;
  }

  public String getColumnName() {
    return _columnName;
  }
}
