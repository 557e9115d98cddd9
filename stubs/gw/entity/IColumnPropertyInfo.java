// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.entity;

/** A property stored in a column of its entity's table; a link to another entity is one too. */
public interface IColumnPropertyInfo extends IEntityPropertyInfo {
}
