// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.question;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** Asks a question only where another question (the filter question) was given the answer. */
public interface QuestionFilter extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(QuestionFilter.class);
  PropertyHolder<IColumnPropertyInfo> ANSWER_PROP = PropertyHolder.column(QuestionFilter.class, "Answer", String.class);
  PropertyHolder<IColumnPropertyInfo> FILTERQUESTION_PROP = PropertyHolder.column(QuestionFilter.class, "FilterQuestion", Question.class);
  PropertyHolder<IColumnPropertyInfo> QUESTION_PROP = PropertyHolder.column(QuestionFilter.class, "Question", Question.class);
}
