// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact;

/** How an entity constrains a contact role: one contact at most, or none. */
public enum RoleConstraintType {
  EXCLUSIVE, PROHIBITED
}
