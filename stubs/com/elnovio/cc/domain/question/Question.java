// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.question;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.question.tl.QuestionFormat;
import com.elnovio.pl.domain.question.tl.QuestionType;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A question of a question set. */
public interface Question extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Question.class);
  PropertyHolder<IColumnPropertyInfo> PRIORITY_PROP = PropertyHolder.column(Question.class, "Priority", Integer.class);
  PropertyHolder<IColumnPropertyInfo> TEXT_PROP = PropertyHolder.column(Question.class, "Text", String.class);
  PropertyHolder<IColumnPropertyInfo> REQUIRED_PROP = PropertyHolder.column(Question.class, "Required", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> DEFAULTANSWER_PROP = PropertyHolder.column(Question.class, "DefaultAnswer", String.class);
  PropertyHolder<IColumnPropertyInfo> QUESTIONFORMAT_PROP = PropertyHolder.column(Question.class, "QuestionFormat", QuestionFormat.class);
  PropertyHolder<IColumnPropertyInfo> QUESTIONTYPE_PROP = PropertyHolder.column(Question.class, "QuestionType", QuestionType.class);
  PropertyHolder<IColumnPropertyInfo> QUESTIONSET_PROP = PropertyHolder.column(Question.class, "QuestionSet", QuestionSet.class);
  PropertyHolder<IColumnPropertyInfo> INDENT_PROP = PropertyHolder.column(Question.class, "Indent", Integer.class);
  PropertyHolder<IArrayPropertyInfo> CHOICES_PROP = PropertyHolder.array(Question.class, "Choices", QuestionChoice.class, "Question");
  PropertyHolder<IArrayPropertyInfo> SUBQUESTIONS_PROP = PropertyHolder.array(Question.class, "SubQuestions", SubQuestion.class, "ParentQuestion");

  QuestionChoice[] getChoices();

  SubQuestion[] getSubQuestions();
}
