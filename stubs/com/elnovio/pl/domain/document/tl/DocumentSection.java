// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.document.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class DocumentSection extends TypeKey {
  public static final TypeListHolder<DocumentSection> TYPE = new TypeListHolder<>(DocumentSection.class, DocumentSection::new);

  public static DocumentSection getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
