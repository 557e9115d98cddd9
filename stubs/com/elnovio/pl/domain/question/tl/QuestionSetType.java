// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.question.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class QuestionSetType extends TypeKey {
  public static final TypeListHolder<QuestionSetType> TYPE = new TypeListHolder<>(QuestionSetType.class, QuestionSetType::new);

  public static QuestionSetType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
