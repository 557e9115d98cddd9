// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.lang.reflect;

import java.util.List;

/** The members of a type. */
public interface ITypeInfo {
  /** The named property, or null; names match whatever their case. */
  IPropertyInfo getProperty(CharSequence propName);

  List<? extends IPropertyInfo> getProperties();

  /** The constructor taking the given parameter types, or null. */
  IConstructorInfo getConstructor(IType... params);
}
