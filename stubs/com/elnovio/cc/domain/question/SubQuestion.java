// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.question;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;

import gw.entity.IColumnPropertyInfo;

/** A question asked beneath another one, its parent question. */
public interface SubQuestion extends Question {
  EntityTypeHolder TYPE = new EntityTypeHolder(SubQuestion.class);
  PropertyHolder<IColumnPropertyInfo> PARENTQUESTION_PROP = PropertyHolder.column(SubQuestion.class, "ParentQuestion", Question.class);
}
