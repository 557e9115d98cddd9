// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity.type;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.commons.entity.Key;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.EntityStore;
import com.elnovio.pl.system.dependency.PLDependencies;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The one implementation behind every entity: a map of field values. getX/isX, setX, addToX and
 * removeFromX work by property name; default methods run as written. A link that an array of
 * the linked bean points back through is kept in step with that array, both ways; so are the two
 * sides of a one-to-one link.
 */
public final class BeanHandler implements InvocationHandler {
  private static final AtomicLong TEMPORARY_IDS = new AtomicLong();

  private final EntityType _type;
  private final EntityBundle _bundle;
  private final Map<String, Object> _values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  private final Map<String, Map<String, Object>> _valuesByLanguage = new HashMap<>();
  private Bean _proxy;
  private boolean _new = true;
  private boolean _changed = true;
  private boolean _removed = false;

  private BeanHandler(EntityType type, EntityBundle bundle) {
    _type = type;
    _bundle = bundle;
  }

  /** Makes a new bean of the type in the bundle, with a temporary id until it is committed. */
  public static Bean newBean(EntityType type, EntityBundle bundle) {
    BeanHandler handler = new BeanHandler(type, bundle);
    handler._proxy = type.newProxy(handler);
    handler._values.put("ID", new Key(type, -TEMPORARY_IDS.incrementAndGet()));
    handler._values.put("BeanVersion", 0);
    return handler._proxy;
  }

  /** A bean read from its row, in the bundle; its links and arrays are read when first asked for. */
  public static Bean loadedBean(EntityType type, EntityBundle bundle, Map<String, Object> values, Map<String, Map<String, Object>> valuesByLanguage) {
    BeanHandler handler = new BeanHandler(type, bundle);
    handler._proxy = type.newProxy(handler);
    handler.reload(values, valuesByLanguage);
    return handler._proxy;
  }

  /** Puts the values read from the bean's row in place of those it holds. */
  public void reload(Map<String, Object> values, Map<String, Map<String, Object>> valuesByLanguage) {
    _values.clear();
    _values.putAll(values);
    _valuesByLanguage.clear();
    _valuesByLanguage.putAll(valuesByLanguage);
    _new = false;
    _changed = false;
  }

  public static BeanHandler of(Object bean) {
    return ((Backed) bean)._handler;
  }

  /** The superclass of every bean class that EntityType makes: it holds the bean's handler. */
  public static class Backed {
    protected final BeanHandler _handler;

    public Backed(BeanHandler handler) {
      _handler = handler;
    }
  }

  public Key getId() {
    return (Key) _values.get("ID");
  }

  /** The value as held: a link not read yet is the linked bean's Key; a localized text, its default value. */
  public Object getStoredValue(EntityPropertyInfo property) {
    return _values.get(property.getName());
  }

  public EntityType getType() {
    return _type;
  }

  public boolean isNew() {
    return _new;
  }

  public boolean isChanged() {
    return _changed;
  }

  public boolean isRemoved() {
    return _removed;
  }

  /** The bean is to be deleted when its bundle commits. */
  public void markRemoved() {
    _removed = true;
  }

  /** After a commit has written the bean. */
  public void markCommitted() {
    _new = false;
    _changed = false;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    String name = method.getName();
    int argCount = args == null ? 0 : args.length;
    if (method.getDeclaringClass() == Object.class) {
      switch (name) {
        case "equals":
          return proxy == args[0];
        case "hashCode":
          return System.identityHashCode(proxy);
        default:
          return _type.getName() + "(" + _values.get("ID") + ")";
      }
    }
    if (name.equals("getBundle")) {
      return _bundle;
    } else if (name.equals("getIntrinsicType") || name.equals("getEntityIntrinsicType")) {
      return _type;
    } else if (argCount == 0 && name.startsWith("get")) {
      return returned(method, getValue(property(name.substring(3))));
    } else if (argCount == 0 && name.startsWith("is")) {
      return returned(method, getValue(property(name.substring(2))));
    } else if (argCount == 1 && name.startsWith("set")) {
      setValue(property(name.substring(3)), args[0]);
      return null;
    } else if (argCount == 1 && name.startsWith("addTo")) {
      add((EntityPropertyInfo.Array) property(name.substring(5)), args[0]);
      return null;
    } else if (argCount == 1 && name.startsWith("removeFrom")) {
      remove((EntityPropertyInfo.Array) property(name.substring(10)), args[0]);
      return null;
    }
    throw new UnsupportedOperationException(_type.getName() + "." + name);
  }

  private EntityPropertyInfo property(String name) {
    EntityPropertyInfo property = _type.getProperty(name);
    if (property == null) {
      throw new UnsupportedOperationException(_type.getName() + " has no property " + name);
    }
    return property;
  }

  private static Object returned(Method method, Object value) {
    if (value == null && method.getReturnType().isPrimitive()) {
      return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(method.getReturnType(), 1), 0);
    }
    return value;
  }

  public Object getValue(EntityPropertyInfo property) {
    if (property instanceof EntityPropertyInfo.Array) {
      List<Object> elements = elements((EntityPropertyInfo.Array) property);
      return elements.toArray((Object[]) java.lang.reflect.Array.newInstance(((EntityPropertyInfo.Array) property).getElementClass(), elements.size()));
    }
    Map<String, Object> languageValues = _valuesByLanguage.get(currentLanguage(property));
    if (languageValues != null && languageValues.containsKey(property.getName())) {
      return languageValues.get(property.getName());
    }
    Object value = _values.get(property.getName());
    if (value instanceof Key && property.getValueClass() != Key.class) {
      value = _bundle.loadBean((Key) value);
      _values.put(property.getName(), value);
    }
    return value;
  }

  public void setValue(EntityPropertyInfo property, Object value) {
    boolean isLink = property instanceof EntityPropertyInfo.Column && ((EntityPropertyInfo.Column) property).isLink();
    // A link is refused a value that is no bean here, before anything is stored.
    BeanHandler linked = isLink && value != null ? of(value) : null;
    _changed = true;
    if (property instanceof EntityPropertyInfo.Array) {
      if (value == null) {
        return;
      }
      EntityPropertyInfo.Array array = (EntityPropertyInfo.Array) property;
      for (Object element : new ArrayList<>(elements(array))) {
        remove(array, element);
      }
      (value instanceof Object[] ? Arrays.asList((Object[]) value) : (Collection<?>) value).forEach(element -> add(array, element));
      return;
    }
    String language = currentLanguage(property);
    if (language != null) {
      _valuesByLanguage.computeIfAbsent(language, l -> new TreeMap<>(String.CASE_INSENSITIVE_ORDER)).put(property.getName(), value);
      return;
    }
    Object old = isLink ? getValue(property) : null;
    _values.put(property.getName(), value);
    if (isLink && old != value) {
      if (old != null) {
        EntityPropertyInfo.Array oldArray = of(old).arrayPointingBackThrough(property, _type);
        if (oldArray != null) {
          of(old).elements(oldArray).remove(_proxy);
        }
      }
      if (linked != null) {
        EntityPropertyInfo.Array newArray = linked.arrayPointingBackThrough(property, _type);
        if (newArray != null && !linked.elements(newArray).contains(_proxy)) {
          linked.elements(newArray).add(_proxy);
        }
      }
      keepOtherSideInStep((EntityPropertyInfo.Column) property, old, linked);
    }
  }

  /**
   * Where the link is one side of a one-to-one link, points the other side at this bean: the
   * bean it linked before no longer points back, and the newly linked bean's former partner no
   * longer points at it.
   */
  private void keepOtherSideInStep(EntityPropertyInfo.Column link, Object old, BeanHandler linked) {
    String otherSide = link.getBackReference();
    if (otherSide == null) {
      return;
    }
    if (old != null) {
      of(old).clearLinkTo(otherSide, _proxy);
    }
    if (linked != null) {
      Object previous = linked.getValue(linked.property(otherSide));
      if (previous != null && previous != _proxy) {
        of(previous).clearLinkTo(link.getName(), linked._proxy);
      }
      linked._values.put(otherSide, _proxy);
      linked._changed = true;
    }
  }

  private void clearLinkTo(String link, Object bean) {
    if (getValue(property(link)) == bean) {
      _values.put(link, null);
      _changed = true;
    }
  }

  /** The values the bean holds for languages other than the default one, by language code. */
  public Map<String, Map<String, Object>> getValuesByLanguage() {
    return _valuesByLanguage;
  }

  /** The code of the current language, for a localized column written in another language than the default. */
  private static String currentLanguage(EntityPropertyInfo property) {
    if (!(property instanceof EntityPropertyInfo.Column) || !((EntityPropertyInfo.Column) property).isLocalized()) {
      return null;
    }
    GWLocale current = PLDependencies.getCommonDependencies().getCurrentLocale();
    return current.equals(PLDependencies.getLocales().getDefaultApplicationLocale()) ? null : current.getTypeCode();
  }

  private EntityPropertyInfo.Array arrayPointingBackThrough(EntityPropertyInfo link, EntityType elementType) {
    for (EntityPropertyInfo property : _type.getProperties()) {
      if (property instanceof EntityPropertyInfo.Array) {
        EntityPropertyInfo.Array array = (EntityPropertyInfo.Array) property;
        if (link.getName().equalsIgnoreCase(array.getBackReference()) && array.getElementClass().isAssignableFrom(elementType.getBackingClass())) {
          return array;
        }
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private List<Object> elements(EntityPropertyInfo.Array array) {
    List<Object> elements = (List<Object>) _values.get(array.getName());
    if (elements == null) {
      elements = new ArrayList<>();
      String backReference = array.getBackReference();
      if (!_new && backReference != null) {
        EntityType elementType = EntityType.of(array.getElementClass());
        String column = EntityStore.columnName(elementType.getProperty(backReference));
        for (Map<String, Object> row : EntityStore.select(elementType, "\"" + column + "\" = ?", List.of(getId().getValue()), null)) {
          elements.add(((EntityBundleImpl) _bundle).loadRow(row));
        }
      }
      _values.put(array.getName(), elements);
    }
    return elements;
  }

  void add(EntityPropertyInfo.Array array, Object element) {
    _changed = true;
    String backReference = array.getBackReference();
    if (backReference != null) {
      of(element).setValue(of(element)._type.getProperty(backReference), _proxy);
    }
    if (!elements(array).contains(element)) {
      elements(array).add(element);
    }
  }

  private void remove(EntityPropertyInfo.Array array, Object element) {
    _changed = true;
    elements(array).remove(element);
    String backReference = array.getBackReference();
    if (backReference != null && of(element)._values.get(backReference) == _proxy) {
      of(element)._values.put(backReference, null);
      of(element)._changed = true;
    }
  }
}
