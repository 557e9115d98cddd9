// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.document.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class DocumentSecurityType extends TypeKey {
  public static final TypeListHolder<DocumentSecurityType> TYPE = new TypeListHolder<>(DocumentSecurityType.class, DocumentSecurityType::new);

  public static DocumentSecurityType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
