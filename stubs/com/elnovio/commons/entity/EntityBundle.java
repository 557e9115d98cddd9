// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity;

import gw.entity.IEntityType;
import gw.transaction.Bundle;

/** The bundle as the platform sees it; its safe face is the public Bundle. */
public interface EntityBundle extends Bundle {
  Bundle getSafeBundle();

  /** Makes a new bean of the type in this bundle. */
  Bean newBeanInstance(IEntityType type);

  /** The bean with the key in this bundle, read from the database if the bundle does not hold it yet; null if there is none. */
  Bean loadBean(Key key);

  /** Reads again from the database every bean of the bundle that is there. */
  void refresh();

  /** The bean as this bundle holds it: the bean itself where it is in this bundle, else its copy read from the database. */
  <T extends KeyableBean> T add(T bean);
}
