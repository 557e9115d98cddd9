// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.question;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.question.tl.QuestionSetType;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A set of questions asked together, in order of priority. */
public interface QuestionSet extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(QuestionSet.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(QuestionSet.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> PRIORITY_PROP = PropertyHolder.column(QuestionSet.class, "Priority", Integer.class);
  PropertyHolder<IColumnPropertyInfo> QUESTIONSETTYPE_PROP = PropertyHolder.column(QuestionSet.class, "QuestionSetType", QuestionSetType.class);
  PropertyHolder<IArrayPropertyInfo> QUESTIONS_PROP = PropertyHolder.array(QuestionSet.class, "Questions", Question.class, "QuestionSet");

  Question[] getQuestions();
}
