// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity.type;

import com.elnovio.commons.entity.Bean;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;

/** Declares a property on an entity interface; get() gives its property info. */
public final class PropertyHolder<P extends IEntityPropertyInfo> {
  private final Class<?> _owner;
  private final String _name;
  private final Class<?> _valueClass;
  private final boolean _localized;
  private final String _backReference;

  private PropertyHolder(Class<?> owner, String name, Class<?> valueClass, boolean localized, String backReference) {
    _owner = owner;
    _name = name;
    _valueClass = valueClass;
    _localized = localized;
    _backReference = backReference;
  }

  /** A column holding a plain value or typekey, or a link when the type is an entity. */
  public static PropertyHolder<IColumnPropertyInfo> column(Class<?> owner, String name, Class<?> valueClass) {
    return new PropertyHolder<>(owner, name, valueClass, false, null);
  }

  /**
   * A link that is one side of a one-to-one link, whose other side is the named link of the
   * linked entity: setting either side sets both.
   */
  public static PropertyHolder<IColumnPropertyInfo> oneToOne(Class<?> owner, String name, Class<? extends Bean> valueClass, String otherSide) {
    return new PropertyHolder<>(owner, name, valueClass, false, otherSide);
  }

  /** A text column holding one value for each language. */
  public static PropertyHolder<IColumnPropertyInfo> localized(Class<?> owner, String name) {
    return new PropertyHolder<>(owner, name, String.class, true, null);
  }

  /** An array of the entities whose link points back at the owner. */
  public static PropertyHolder<IArrayPropertyInfo> array(Class<?> owner, String name, Class<? extends Bean> elementClass) {
    return array(owner, name, elementClass, null);
  }

  /** An array whose elements point back through the named link. */
  public static PropertyHolder<IArrayPropertyInfo> array(Class<?> owner, String name, Class<? extends Bean> elementClass, String backReference) {
    return new PropertyHolder<>(owner, name, java.lang.reflect.Array.newInstance(elementClass, 0).getClass(), false, backReference);
  }

  String getName() {
    return _name;
  }

  EntityPropertyInfo newInfo(EntityType owner) {
    return EntityPropertyInfo.create(owner, _name, _valueClass, _localized, _backReference);
  }

  @SuppressWarnings("unchecked")
  public P get() {
    return (P) EntityType.of(_owner).getProperty(_name);
  }
}
