// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.api.database;

import gw.lang.reflect.IPropertyInfo;

/** The beans a query finds; the query runs each time they are read. */
public interface IQueryBeanResult<T> extends Iterable<T> {
  /** Orders the result by the property, after any order given before. */
  IQueryBeanResult<T> orderBy(IPropertyInfo property);

  /** The first bean, or null where there is none. */
  T getFirstResult();

  /** The one bean found; throws unless there is exactly one. */
  T getOnlyResult();
}
