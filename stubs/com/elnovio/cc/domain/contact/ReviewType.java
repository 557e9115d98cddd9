// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.contact;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.gen.ContactIntSubtype;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/**
 * A kind of review of a contact (a vendor) on a claim: the kind of contact it reviews (none: any
 * contact) and the question sets it asks, by review category.
 */
public interface ReviewType extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ReviewType.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(ReviewType.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> CONTACTSUBTYPE_PROP = PropertyHolder.column(ReviewType.class, "ContactSubtype", ContactIntSubtype.class);
  PropertyHolder<IArrayPropertyInfo> REVIEWCATEGORYQUESTIONSETS_PROP = PropertyHolder.array(ReviewType.class, "ReviewCategoryQuestionSets", ReviewCategoryQuestionSet.class, "ReviewType");

  String getName();

  ContactIntSubtype getContactSubtype();

  ReviewCategoryQuestionSet[] getReviewCategoryQuestionSets();
}
