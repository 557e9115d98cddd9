// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.document.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class DocumentStatusType extends TypeKey {
  public static final TypeListHolder<DocumentStatusType> TYPE = new TypeListHolder<>(DocumentStatusType.class, DocumentStatusType::new);

  public static DocumentStatusType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
