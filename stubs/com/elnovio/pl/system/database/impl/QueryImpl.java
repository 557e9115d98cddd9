// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.type.EntityPropertyInfo;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.EntityStore;
import com.elnovio.pl.system.database.Query;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A query over the beans of an entity type: equal-to and in-subquery restrictions and orderings
 * become the WHERE and ORDER BY of one SELECT on the type's table, with the values as parameters.
 * The beans come in a bundle of their own.
 */
public class QueryImpl implements Query, Query.TableObject, Query.Restriction {
  private final EntityType _type;
  private final List<String> _conditions = new ArrayList<>();
  private final List<Object> _params = new ArrayList<>();
  private final List<String> _orders = new ArrayList<>();

  public QueryImpl(IEntityType type) {
    _type = (EntityType) type;
  }

  public TableObject getPrimaryTableObject() {
    return this;
  }

  public Restriction getRestriction() {
    return this;
  }

  public void compareEquals(IPropertyInfo property, Object value, boolean caseSensitive) {
    _conditions.add("\"" + EntityStore.columnName((EntityPropertyInfo) property) + "\" = ?");
    _params.add(EntityStore.toColumn(value));
  }

  /**
   * The property's value is among the values of the other query's property, in the rows of its
   * table that meet the other query's restrictions.
   */
  public void compareIn(IPropertyInfo property, QueryImpl subquery, IPropertyInfo subqueryProperty) {
    EntityStore.ensureTable(subquery._type);
    _conditions.add("\"" + EntityStore.columnName((EntityPropertyInfo) property) + "\" IN (SELECT \""
        + EntityStore.columnName((EntityPropertyInfo) subqueryProperty) + "\" FROM " + EntityStore.tableName(subquery._type)
        + (subquery._conditions.isEmpty() ? "" : " WHERE " + String.join(" AND ", subquery._conditions)) + ")");
    _params.addAll(subquery._params);
  }

  public IQueryBeanResult<Object> getProcessor() {
    return new Result();
  }

  private class Result implements IQueryBeanResult<Object> {
    public IQueryBeanResult<Object> orderBy(IPropertyInfo property) {
      _orders.add("\"" + EntityStore.columnName((EntityPropertyInfo) property) + "\"");
      return this;
    }

    public Iterator<Object> iterator() {
      return beans().iterator();
    }

    public Object getFirstResult() {
      List<Object> beans = beans();
      return beans.isEmpty() ? null : beans.get(0);
    }

    public Object getOnlyResult() {
      List<Object> beans = beans();
      if (beans.size() != 1) {
        throw new IllegalStateException("Expected one " + _type + " but found " + beans.size());
      }
      return beans.get(0);
    }

    private List<Object> beans() {
      _orders.add("\"ID\"");
      String orderBy = String.join(", ", _orders);
      _orders.remove(_orders.size() - 1);
      EntityBundleImpl bundle = new EntityBundleImpl();
      List<Object> beans = new ArrayList<>();
      for (Map<String, Object> row : EntityStore.select(_type, _conditions.isEmpty() ? null : String.join(" AND ", _conditions), _params, orderBy)) {
        beans.add(bundle.loadRow(row));
      }
      return beans;
    }
  }
}
