// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity;

import com.elnovio.commons.entity.type.BeanHandler;
import com.elnovio.commons.metadata.types.DynPropertyInfo;

/** An entity with an id. New beans hold a temporary id until their bundle commits. */
public interface KeyableBean extends Bean {
  DynPropertyInfo ID_DYNPROP = new DynPropertyInfo("ID", Key.class);
  DynPropertyInfo PUBLICID_DYNPROP = new DynPropertyInfo("PublicID", String.class);

  Key getId();

  String getPublicID();

  void setPublicID(String publicID);

  /** Marks the bean to be deleted from the database when its bundle commits. */
  default void remove() {
    BeanHandler.of(this).markRemoved();
  }
}
