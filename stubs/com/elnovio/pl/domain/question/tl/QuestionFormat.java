// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.question.tl;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

public class QuestionFormat extends TypeKey {
  public static final TypeListHolder<QuestionFormat> TYPE = new TypeListHolder<>(QuestionFormat.class, QuestionFormat::new);

  public static QuestionFormat getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
