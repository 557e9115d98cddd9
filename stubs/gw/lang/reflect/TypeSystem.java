// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.lang.reflect;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.type.EntityType;

import gw.lang.reflect.java.IJavaType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Gives the type of a class: the entity type of an entity interface, else the Java type. */
public class TypeSystem {
  private static final Map<Class<?>, IJavaType> JAVA_TYPES = new ConcurrentHashMap<>();

  public static IType get(Class<?> javaClass) {
    if (Bean.class.isAssignableFrom(javaClass)) {
      return EntityType.of(javaClass);
    }
    return JAVA_TYPES.computeIfAbsent(javaClass, JavaType::new);
  }

  private static final class JavaType implements IJavaType, ITypeInfo {
    private final Class<?> _class;

    private JavaType(Class<?> javaClass) {
      _class = javaClass;
    }

    public Class<?> getBackingClass() {
      return _class;
    }

    public String getName() {
      return _class.getName();
    }

    public String getRelativeName() {
      return _class.getSimpleName();
    }

    public boolean isAssignableFrom(IType type) {
      return type instanceof IJavaType && _class.isAssignableFrom(((IJavaType) type).getBackingClass());
    }

    public ITypeInfo getTypeInfo() {
      return this;
    }

    public IPropertyInfo getProperty(CharSequence propName) {
      return null;
    }

    public List<? extends IPropertyInfo> getProperties() {
      return List.of();
    }

    public IConstructorInfo getConstructor(IType... params) {
      return null;
    }

    @Override
    public String toString() {
      return getName();
    }
  }
}
