// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.contact;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;
import java.util.Date;

/** A review of a contact (a vendor) on a claim. */
public interface Review extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Review.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Review.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> CONTACT_PROP = PropertyHolder.column(Review.class, "Contact", Contact.class);
  PropertyHolder<IColumnPropertyInfo> REVIEWTYPE_PROP = PropertyHolder.column(Review.class, "ReviewType", ReviewType.class);
  PropertyHolder<IColumnPropertyInfo> REVIEWDATE_PROP = PropertyHolder.column(Review.class, "ReviewDate", Date.class);

  Claim getClaim();

  void setClaim(Claim value);

  Contact getContact();

  void setContact(Contact value);

  ReviewType getReviewType();

  void setReviewType(ReviewType value);

  Date getReviewDate();

  void setReviewDate(Date value);
}
