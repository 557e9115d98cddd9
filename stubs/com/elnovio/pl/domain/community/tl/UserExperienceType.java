// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** How experienced a user is. */
public class UserExperienceType extends TypeKey {
  public static final TypeListHolder<UserExperienceType> TYPE = new TypeListHolder<>(UserExperienceType.class, UserExperienceType::new);

  public static UserExperienceType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
