// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.metadata.types;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IType;

/**
 * A property declared once on an interface that several entity types share; each of those types
 * has its own property info for it.
 */
public class DynPropertyInfo {
  private final String _name;
  private final Class<?> _valueType;

  public DynPropertyInfo(String name, Class<?> valueType) {
    _name = name;
    _valueType = valueType;
  }

  public String getPropertyName() {
    return _name;
  }

  public Class<?> getValueType() {
    return _valueType;
  }

  /** The property of the given type, or null where the type does not have it. */
  public IEntityPropertyInfo getProperty(IType type) {
    return (IEntityPropertyInfo) type.getTypeInfo().getProperty(_name);
  }

  public IEntityPropertyInfo get(IType type) {
    return getProperty(type);
  }
}
