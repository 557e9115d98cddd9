// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The employment status of a person. */
public class EmploymentStatusType extends TypeKey {
  public static final TypeListHolder<EmploymentStatusType> TYPE = new TypeListHolder<>(EmploymentStatusType.class, EmploymentStatusType::new);

  public static EmploymentStatusType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
