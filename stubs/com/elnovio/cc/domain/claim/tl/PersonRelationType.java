// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class PersonRelationType extends TypeKey {
  public static final TypeListHolder<PersonRelationType> TYPE = new TypeListHolder<>(PersonRelationType.class, PersonRelationType::new);

  public static PersonRelationType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
