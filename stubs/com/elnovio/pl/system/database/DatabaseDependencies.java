// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import com.elnovio.commons.entity.EntitySource;
import com.elnovio.pl.system.database.metadata.TableMetadataFactory;

/** Hands out the database and what reads it. */
public class DatabaseDependencies {
  private static final Database DATABASE = new Database();
  private static final EntitySource ENTITY_SOURCE = new EntitySource(false);
  private static final TableMetadataFactory TABLE_METADATA_FACTORY = new TableMetadataFactory();

  public static Database getDatabase() {
    return DATABASE;
  }

  /** Reads beans from the database itself, past the global cache. */
  public static EntitySource getEntitySource() {
    return ENTITY_SOURCE;
  }

  public static TableMetadataFactory getTableMetadataFactory() {
    return TABLE_METADATA_FACTORY;
  }
}
