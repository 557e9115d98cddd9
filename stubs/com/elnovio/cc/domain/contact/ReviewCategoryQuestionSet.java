// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.contact;

import com.elnovio.cc.domain.question.QuestionSet;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.tl.ReviewCategory;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** The question set a review type asks for one review category. */
public interface ReviewCategoryQuestionSet extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ReviewCategoryQuestionSet.class);
  PropertyHolder<IColumnPropertyInfo> ELEMENTORDER_PROP = PropertyHolder.column(ReviewCategoryQuestionSet.class, "ElementOrder", Integer.class);
  PropertyHolder<IColumnPropertyInfo> QUESTIONSET_PROP = PropertyHolder.column(ReviewCategoryQuestionSet.class, "QuestionSet", QuestionSet.class);
  PropertyHolder<IColumnPropertyInfo> REVIEWCATEGORY_PROP = PropertyHolder.column(ReviewCategoryQuestionSet.class, "ReviewCategory", ReviewCategory.class);
  PropertyHolder<IColumnPropertyInfo> REVIEWTYPE_PROP = PropertyHolder.column(ReviewCategoryQuestionSet.class, "ReviewType", ReviewType.class);
}
