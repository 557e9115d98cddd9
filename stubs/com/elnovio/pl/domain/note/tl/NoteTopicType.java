// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.note.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class NoteTopicType extends TypeKey {
  public static final TypeListHolder<NoteTopicType> TYPE = new TypeListHolder<>(NoteTopicType.class, NoteTopicType::new);

  public static NoteTopicType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
