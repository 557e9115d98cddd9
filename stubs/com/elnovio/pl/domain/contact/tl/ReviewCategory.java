// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class ReviewCategory extends TypeKey {
  public static final TypeListHolder<ReviewCategory> TYPE = new TypeListHolder<>(ReviewCategory.class, ReviewCategory::new);

  public static ReviewCategory getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
