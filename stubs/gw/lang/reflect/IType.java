// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.lang.reflect;

/** A type: an entity type, a typelist, or a Java class. */
public interface IType {
  String getName();

  String getRelativeName();

  boolean isAssignableFrom(IType type);

  ITypeInfo getTypeInfo();
}
