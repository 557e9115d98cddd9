// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity.type;

import com.elnovio.commons.entity.Bean;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/** A property of an entity type; its accessor reads and writes the bean's own field values. */
public abstract class EntityPropertyInfo implements IEntityPropertyInfo, IPropertyAccessor {
  private final EntityType _owner;
  private final String _name;
  private final Class<?> _valueClass;

  EntityPropertyInfo(EntityType owner, String name, Class<?> valueClass) {
    _owner = owner;
    _name = name;
    _valueClass = valueClass;
  }

  /** A column for a plain value or a link to another entity, or an array of entities. */
  static EntityPropertyInfo create(EntityType owner, String name, Class<?> valueClass, boolean localized, String backReference) {
    if (valueClass.isArray() && Bean.class.isAssignableFrom(valueClass.getComponentType())) {
      return new Array(owner, name, valueClass, backReference);
    }
    return new Column(owner, name, valueClass, localized, backReference);
  }

  public String getName() {
    return _name;
  }

  public String getDisplayName() {
    return _name;
  }

  public IEntityType getOwnersType() {
    return _owner;
  }

  public Class<?> getValueClass() {
    return _valueClass;
  }

  public IType getFeatureType() {
    return TypeSystem.get(_valueClass);
  }

  public IPropertyAccessor getAccessor() {
    return this;
  }

  public Object getValue(Object bean) {
    return BeanHandler.of(bean).getValue(this);
  }

  public void setValue(Object bean, Object value) {
    BeanHandler.of(bean).setValue(this, value);
  }

  @Override
  public String toString() {
    return _owner.getName() + "." + _name;
  }

  /** A column: a plain value, a typekey, or a link to another entity. */
  public static class Column extends EntityPropertyInfo implements IColumnPropertyInfo {
    private final boolean _localized;
    private final String _backReference;

    Column(EntityType owner, String name, Class<?> valueClass, boolean localized, String backReference) {
      super(owner, name, valueClass);
      _localized = localized;
      _backReference = backReference;
    }

    /** Whether it holds a value for each language. */
    public boolean isLocalized() {
      return _localized;
    }

    /** Whether it links to another entity. */
    public boolean isLink() {
      return Bean.class.isAssignableFrom(getValueClass());
    }

    /** Where this link is one side of a one-to-one link, the linked entity's link that is the other side; else null. */
    public String getBackReference() {
      return _backReference;
    }
  }

  /** The entities whose link property points back at the owner. */
  public static class Array extends EntityPropertyInfo implements IArrayPropertyInfo {
    private final String _backReference;

    Array(EntityType owner, String name, Class<?> valueClass, String backReference) {
      super(owner, name, valueClass);
      _backReference = backReference;
    }

    public IMethodInfo getArrayAddMethod() {
      return () -> (bean, args) -> {
        BeanHandler.of(bean).add(this, args[0]);
        return null;
      };
    }

    public Class<?> getElementClass() {
      return getValueClass().getComponentType();
    }

    /**
     * The element's link that points back at the owner: the one named when declared, else the
     * only link of the element's type to the owner's type, else the one named after the owner.
     */
    public String getBackReference() {
      if (_backReference != null) {
        return _backReference;
      }
      String found = null;
      for (EntityPropertyInfo property : EntityType.of(getElementClass()).getProperties()) {
        if (property instanceof Column && ((Column) property).isLink() && property.getValueClass().isAssignableFrom(((EntityType) getOwnersType()).getBackingClass())) {
          if (found == null || property.getName().equalsIgnoreCase(getOwnersType().getRelativeName())) {
            found = property.getName();
          }
        }
      }
      return found;
    }
  }
}
