// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.entity;

import com.elnovio.commons.entity.Key;
import com.elnovio.commons.entity.KeyableBean;

import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.Collection;

/** The keys of some beans. */
public class KeyList extends ArrayList<Key> {
  /** The keys of the beans; the type is that of all of them. */
  public static KeyList fromBeanCollection(Collection<? extends KeyableBean> beans, IType type) {
    KeyList keys = new KeyList();
    for (KeyableBean bean : beans) {
      keys.add(bean.getId());
    }
    return keys;
  }
}
