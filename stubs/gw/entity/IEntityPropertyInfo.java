// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.entity;

import gw.lang.reflect.IPropertyInfo;

/** A property of an entity type: a column, a link to another entity, or an array. */
public interface IEntityPropertyInfo extends IPropertyInfo {
  IEntityType getOwnersType();

  /** The name to show for the property. */
  String getDisplayName();
}
