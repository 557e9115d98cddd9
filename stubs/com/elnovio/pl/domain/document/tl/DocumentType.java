// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.document.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class DocumentType extends TypeKey {
  public static final TypeListHolder<DocumentType> TYPE = new TypeListHolder<>(DocumentType.class, DocumentType::new);

  public static DocumentType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
