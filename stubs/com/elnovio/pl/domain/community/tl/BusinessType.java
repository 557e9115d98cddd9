// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The kind of business of an organization. */
public class BusinessType extends TypeKey {
  public static final TypeListHolder<BusinessType> TYPE = new TypeListHolder<>(BusinessType.class, BusinessType::new);

  public static BusinessType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
