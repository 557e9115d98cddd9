// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.lang.reflect;

public interface IPropertyInfo {
  String getName();

  /** The type of the property's value. */
  IType getFeatureType();

  IPropertyAccessor getAccessor();
}
