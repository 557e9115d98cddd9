// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.api.contact;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.contact.Review;
import com.elnovio.cc.domain.contact.ReviewType;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.util.DateUtil;
import gw.entity.IEntityType;

import java.util.Iterator;

/** Reviews of the contacts (vendors) on a claim. */
public final class ReviewUtil {
  private ReviewUtil() {
  }

  /**
   * The review type for the contact: of the review types for the contact's kind (or a kind above
   * it), the one for the nearest kind; a review type for no kind fits any contact but comes last.
   * Null where none fits.
   */
  public static ReviewType getDefaultReviewTypeForContact(Contact contact) {
    IEntityType contactType = contact.getIntrinsicType();
    ReviewType best = null;
    IEntityType bestType = null;
    for (Iterator<Object> i = new QueryImpl(ReviewType.TYPE.get()).getProcessor().iterator(); i.hasNext();) {
      ReviewType reviewType = (ReviewType) i.next();
      IEntityType reviewed = reviewType.getContactSubtype() == null ? null : reviewType.getContactSubtype().getEntityIntrinsicType();
      if (reviewed != null && !reviewed.isAssignableFrom(contactType)) {
        continue;
      }
      if (best == null || (reviewed != null && (bestType == null || bestType.isAssignableFrom(reviewed) && !bestType.equals(reviewed)))) {
        best = reviewType;
        bestType = reviewed;
      }
    }
    return best;
  }

  /** A new review of the contact on the claim, of the type, dated today, in the claim's bundle. */
  public static Review createNewReview(ReviewType reviewType, Contact contact, Claim claim) {
    if (contact == null || claim == null) {
      throw new IllegalArgumentException("A review is of a contact on a claim");
    }
    if (reviewType == null) {
      throw new IllegalArgumentException("A review needs a review type; there is none for " + contact.getDisplayName());
    }
    Review review = (Review) claim.getBundle().newBeanInstance(Review.TYPE.get());
    review.setReviewType(reviewType);
    review.setContact(contact);
    review.setClaim(claim);
    review.setReviewDate(DateUtil.currentDate());
    return review;
  }
}
