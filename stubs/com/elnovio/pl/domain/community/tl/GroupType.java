// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of a group. */
public class GroupType extends TypeKey {
  public static final TypeListHolder<GroupType> TYPE = new TypeListHolder<>(GroupType.class, GroupType::new);

  public static GroupType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
