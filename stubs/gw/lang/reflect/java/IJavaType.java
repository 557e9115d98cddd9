// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.lang.reflect.java;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/** A plain Java class seen as a type. */
public interface IJavaType extends IType {
  IJavaType STRING = (IJavaType) TypeSystem.get(String.class);

  Class<?> getBackingClass();
}
