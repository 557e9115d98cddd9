// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.entity;

import gw.lang.reflect.IType;

/** The type of an entity. */
public interface IEntityType extends IType {
  IEntityType getSupertype();
}
