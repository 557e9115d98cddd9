// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.entity;

import gw.lang.reflect.IMethodInfo;

/** A property holding the entities that point back at its owner. */
public interface IArrayPropertyInfo extends IEntityPropertyInfo {
  /** The addTo method of the array. */
  IMethodInfo getArrayAddMethod();
}
