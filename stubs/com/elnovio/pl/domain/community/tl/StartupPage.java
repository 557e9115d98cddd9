// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

/** The page a user sees first. */
public class StartupPage extends TypeKey {
  public static final TypeListHolder<StartupPage> TYPE = new TypeListHolder<>(StartupPage.class, StartupPage::new);

  public static StartupPage getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
