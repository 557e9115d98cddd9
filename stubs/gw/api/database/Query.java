// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.api.database;

import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.entity.IEntityType;

/** A query over the beans of an entity type. */
public class Query<T> {
  private final IEntityType _type;

  public Query(IEntityType type) {
    _type = type;
  }

  @SuppressWarnings("unchecked")
  public IQueryBeanResult<T> select() {
    return (IQueryBeanResult<T>) new QueryImpl(_type).getProcessor();
  }
}
