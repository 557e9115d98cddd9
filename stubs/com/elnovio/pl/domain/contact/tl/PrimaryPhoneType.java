// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

/** Which of a contact's phones is the one to call first. */
public class PrimaryPhoneType extends TypeKey {
  public static final TypeListHolder<PrimaryPhoneType> TYPE = new TypeListHolder<>(PrimaryPhoneType.class, PrimaryPhoneType::new);
  public static final TypeKeyHolder<PrimaryPhoneType> TC_WORK = new TypeKeyHolder<>(TYPE, "work");

  public static PrimaryPhoneType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
