// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** What an authority limit limits. */
public class AuthorityLimitType extends TypeKey {
  public static final TypeListHolder<AuthorityLimitType> TYPE = new TypeListHolder<>(AuthorityLimitType.class, AuthorityLimitType::new);

  public static AuthorityLimitType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
