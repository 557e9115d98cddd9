// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.entity;

import com.elnovio.commons.entity.KeyableBean;

/** Ids written as text, as messages name the object they are about. */
public class KeyUtil {
  /** The bean's id as text: its type and its number, as "Claim:12". */
  public static String encodeIdToString(KeyableBean bean) {
    return bean.getIntrinsicType().getName() + ":" + bean.getId().getValue();
  }
}
