// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.question.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class QuestionType extends TypeKey {
  public static final TypeListHolder<QuestionType> TYPE = new TypeListHolder<>(QuestionType.class, QuestionType::new);
  public static final TypeKeyHolder<QuestionType> TC_BOOLEAN = new TypeKeyHolder<>(TYPE, "boolean");

  public static QuestionType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
