// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity.type;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.metadata.types.DynPropertyInfo;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.entity.VersionableBean;

import gw.entity.IEntityType;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.implementation.DefaultMethodCall;
import net.bytebuddy.implementation.InvocationHandlerAdapter;

import static net.bytebuddy.matcher.ElementMatchers.isAbstract;
import static net.bytebuddy.matcher.ElementMatchers.isDeclaredBy;
import static net.bytebuddy.matcher.ElementMatchers.isEquals;
import static net.bytebuddy.matcher.ElementMatchers.isHashCode;
import static net.bytebuddy.matcher.ElementMatchers.isToString;

/**
 * The type of an entity, read by reflection from its interface: the holders and dynamic
 * properties it declares, and the properties its getters, setters and addTo methods name, after
 * those of the interfaces it extends.
 */
public final class EntityType implements IEntityType, ITypeInfo {
  private static final Map<Class<?>, EntityType> TYPES = new HashMap<>();
  /** Bean members that are not properties. */
  private static final List<String> BEAN_METHODS = List.of("getBundle", "getIntrinsicType", "getEntityIntrinsicType");

  /** The interfaces that every bean has, which are no entity type's table. */
  private static final List<Class<?>> BASE_INTERFACES = List.of(Bean.class, KeyableBean.class, VersionableBean.class, EditableBean.class);
  /** The packages that hold the entity interfaces. */
  private static final List<String> PACKAGES = List.of(
      "com.elnovio.cc.domain.activity", "com.elnovio.cc.domain.aggregatelimit", "com.elnovio.cc.domain.catastrophe",
      "com.elnovio.cc.domain.claim", "com.elnovio.cc.domain.claim.archiving", "com.elnovio.cc.domain.claim.metric",
      "com.elnovio.cc.domain.claimassoc", "com.elnovio.cc.domain.community", "com.elnovio.cc.domain.contact",
      "com.elnovio.cc.domain.document", "com.elnovio.cc.domain.exposure", "com.elnovio.cc.domain.exposure.metric",
      "com.elnovio.cc.domain.financials", "com.elnovio.cc.domain.financials.bulkpay", "com.elnovio.cc.domain.financials.check",
      "com.elnovio.cc.domain.financials.deductible", "com.elnovio.cc.domain.financials.payment",
      "com.elnovio.cc.domain.financials.recovery", "com.elnovio.cc.domain.financials.reserve",
      "com.elnovio.cc.domain.financials.taccount", "com.elnovio.cc.domain.history", "com.elnovio.cc.domain.iso",
      "com.elnovio.cc.domain.matter", "com.elnovio.cc.domain.metric", "com.elnovio.cc.domain.note",
      "com.elnovio.cc.domain.policy", "com.elnovio.cc.domain.question", "com.elnovio.cc.system.messaging",
      "com.elnovio.cc.system.statistics", "com.elnovio.cc.system.security", "com.elnovio.pl.domain.activity", "com.elnovio.pl.domain.assignment",
      "com.elnovio.pl.domain.community", "com.elnovio.pl.domain.contact", "com.elnovio.pl.domain.currency",
      "com.elnovio.pl.domain.document", "com.elnovio.pl.domain.geodata.zone", "com.elnovio.pl.domain.note",
      "com.elnovio.pl.system.security", "com.elnovio.pl.system.statistics",
      "com.elnovio.pl.system.integration.messaging.config");

  private final Class<?> _class;
  private Map<String, EntityPropertyInfo> _properties;
  private Class<?> _beanClass;

  private EntityType(Class<?> entityInterface) {
    _class = entityInterface;
  }

  public static synchronized EntityType of(Class<?> entityInterface) {
    EntityType type = TYPES.get(entityInterface);
    if (type == null) {
      type = new EntityType(entityInterface);
      TYPES.put(entityInterface, type);
    }
    return type;
  }

  /** The entity type of the name, found among the entity interfaces; null where none has that name. */
  public static EntityType forName(String name) {
    for (String pkg : PACKAGES) {
      try {
        Class<?> entityInterface = Class.forName(pkg + "." + name);
        if (Bean.class.isAssignableFrom(entityInterface)) {
          return of(entityInterface);
        }
      } catch (ClassNotFoundException e) {
        // not in this package
      }
    }
    synchronized (EntityType.class) {
      return TYPES.values().stream().filter(type -> type.getName().equals(name)).findFirst().orElse(null);
    }
  }

  public Class<?> getBackingClass() {
    return _class;
  }

  public String getName() {
    return _class.getSimpleName();
  }

  public String getRelativeName() {
    return _class.getSimpleName();
  }

  public boolean isAssignableFrom(IType type) {
    return type instanceof EntityType && _class.isAssignableFrom(((EntityType) type)._class);
  }

  public ITypeInfo getTypeInfo() {
    return this;
  }

  public IEntityType getSupertype() {
    for (Class<?> parent : _class.getInterfaces()) {
      if (Bean.class.isAssignableFrom(parent)) {
        return of(parent);
      }
    }
    return null;
  }

  /** The topmost entity type above this one, below the interfaces every bean has; its table holds this type's rows. */
  public EntityType getRootType() {
    EntityType root = this;
    while (root.getSupertype() != null && !BASE_INTERFACES.contains(((EntityType) root.getSupertype())._class)) {
      root = (EntityType) root.getSupertype();
    }
    return root;
  }

  /** Makes a new bean of this type in the bundle. */
  public Bean newInstance(EntityBundle bundle) {
    return bundle.newBeanInstance(this);
  }

  Bean newProxy(BeanHandler handler) {
    try {
      return (Bean) beanClass().getConstructor(BeanHandler.class).newInstance(handler);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The class of this type's beans, made once: a subclass of the supertype's bean class that
   * implements the interface, hands its abstract methods, equals, hashCode and toString to the
   * bean's handler, and runs the default methods of the interface as written.
   */
  private synchronized Class<?> beanClass() {
    if (_beanClass == null) {
      Class<?> superclass = getSupertype() == null ? BeanHandler.Backed.class : ((EntityType) getSupertype()).beanClass();
      _beanClass = new ByteBuddy().subclass(superclass).implement(_class)
          .method(isAbstract().or(isDeclaredBy(Object.class).and(isEquals().or(isHashCode()).or(isToString())))).intercept(InvocationHandlerAdapter.toField("_handler"))
          .method(method -> Arrays.stream(_class.getDeclaredMethods()).anyMatch(declared -> declared.isDefault()
              && new MethodDescription.ForLoadedMethod(declared).asSignatureToken().equals(method.asSignatureToken())))
          .intercept(DefaultMethodCall.prioritize(_class))
          .make().load(superclass.getClassLoader()).getLoaded();
    }
    return _beanClass;
  }

  public EntityPropertyInfo getProperty(CharSequence propName) {
    return properties().get(propName.toString());
  }

  /** The constructor that takes a BundleProvider and makes a new bean in its bundle. */
  public IConstructorInfo getConstructor(IType... params) {
    if (params.length == 1 && params[0].equals(TypeSystem.get(BundleProvider.class))) {
      return () -> args -> ((BundleProvider) args[0]).getBundle().newBeanInstance(this);
    }
    return null;
  }

  public List<EntityPropertyInfo> getProperties() {
    return new ArrayList<>(properties().values());
  }

  private synchronized Map<String, EntityPropertyInfo> properties() {
    if (_properties == null) {
      Map<String, EntityPropertyInfo> properties = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
      for (Class<?> parent : _class.getInterfaces()) {
        if (Bean.class.isAssignableFrom(parent)) {
          of(parent).properties().forEach(properties::putIfAbsent);
        }
      }
      for (Field field : _class.getDeclaredFields()) {
        Object value = staticValue(field);
        if (value instanceof PropertyHolder) {
          PropertyHolder<?> holder = (PropertyHolder<?>) value;
          properties.putIfAbsent(holder.getName(), holder.newInfo(this));
        } else if (value instanceof DynPropertyInfo) {
          DynPropertyInfo dynProperty = (DynPropertyInfo) value;
          properties.putIfAbsent(dynProperty.getPropertyName(), EntityPropertyInfo.create(this, dynProperty.getPropertyName(), dynProperty.getValueType(), false, null));
        }
      }
      for (Method method : _class.getDeclaredMethods()) {
        if (method.isDefault() || Modifier.isStatic(method.getModifiers()) || BEAN_METHODS.contains(method.getName())) {
          continue;
        }
        String name = method.getName();
        Class<?>[] params = method.getParameterTypes();
        if (params.length == 0 && name.startsWith("get") && name.length() > 3) {
          properties.putIfAbsent(name.substring(3), EntityPropertyInfo.create(this, name.substring(3), method.getReturnType(), false, null));
        } else if (params.length == 0 && name.startsWith("is") && name.length() > 2) {
          properties.putIfAbsent(name.substring(2), EntityPropertyInfo.create(this, name.substring(2), method.getReturnType(), false, null));
        } else if (params.length == 1 && name.startsWith("set") && name.length() > 3) {
          properties.putIfAbsent(name.substring(3), EntityPropertyInfo.create(this, name.substring(3), params[0], false, null));
        } else if (params.length == 1 && name.startsWith("addTo") && name.length() > 5) {
          Class<?> arrayClass = java.lang.reflect.Array.newInstance(params[0], 0).getClass();
          properties.putIfAbsent(name.substring(5), EntityPropertyInfo.create(this, name.substring(5), arrayClass, false, null));
        }
      }
      _properties = properties;
    }
    return _properties;
  }

  private static Object staticValue(Field field) {
    if (!Modifier.isStatic(field.getModifiers())) {
      return null;
    }
    try {
      return field.get(null);
    } catch (IllegalAccessException e) {
      return null;
    }
  }

  @Override
  public String toString() {
    return getName();
  }
}
