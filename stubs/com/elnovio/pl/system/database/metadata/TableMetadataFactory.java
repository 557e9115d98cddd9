// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.pl.system.database.EntityStore;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

/**
 * The tables and columns of entity types, made on first use (see EntityStore).
 */
public class TableMetadataFactory {
  public TableMetadata getTableMetadata(IEntityType type) {
    EntityStore.ensureTable((EntityType) type);
    return new TableMetadata(EntityStore.tableName((EntityType) type));
  }

  public ColumnMetadata getColumn(IEntityPropertyInfo property) {
    return new ColumnMetadata(EntityStore.columnName((com.elnovio.commons.entity.type.EntityPropertyInfo) property));
  }
}
