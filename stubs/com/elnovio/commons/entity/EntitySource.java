// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads beans into a new bundle of their own. The common source serves rows from the global
 * cache where it has them; the database source always reads the database.
 */
public class EntitySource {
  private final boolean _cached;

  public EntitySource(boolean cached) {
    _cached = cached;
  }

  public KeyableBean loadBean(Key key) {
    return (KeyableBean) new EntityBundleImpl(_cached).loadBean(key);
  }

  /** The beans with the keys, in one bundle; a key with no bean gives nothing. */
  public List<KeyableBean> loadBeans(List<Key> keys) {
    EntityBundleImpl bundle = new EntityBundleImpl(_cached);
    List<KeyableBean> beans = new ArrayList<>();
    for (Key key : keys) {
      KeyableBean bean = (KeyableBean) bundle.loadBean(key);
      if (bean != null && !beans.contains(bean)) {
        beans.add(bean);
      }
    }
    return beans;
  }
}
