// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.question;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** An answer to choose for a question. */
public interface QuestionChoice extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(QuestionChoice.class);
  PropertyHolder<IColumnPropertyInfo> CODE_PROP = PropertyHolder.column(QuestionChoice.class, "Code", String.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(QuestionChoice.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(QuestionChoice.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> PRIORITY_PROP = PropertyHolder.column(QuestionChoice.class, "Priority", Integer.class);
  PropertyHolder<IColumnPropertyInfo> QUESTION_PROP = PropertyHolder.column(QuestionChoice.class, "Question", Question.class);
  PropertyHolder<IColumnPropertyInfo> SCORE_PROP = PropertyHolder.column(QuestionChoice.class, "Score", Integer.class);
}
