// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database.metadata;

/** The table that holds the rows of an entity type and of its subtypes. */
public class TableMetadata {
  private final String _tableName;

  TableMetadata(String tableName) {
    _tableName = tableName;
  }

  public String getTableName() {
    return _tableName;
  }
}
