// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.entity;

/** A property holding the entities that point back at its owner. */
public interface IArrayPropertyInfo extends IEntityPropertyInfo {
}
