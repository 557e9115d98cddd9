/*
 * Creates Review entities, either through the builder or directly through ReviewUtil, using the
 * contact's default review type.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.contact.Review;
import com.elnovio.pl.domain.contact.Contact;

import gw.api.contact.ReviewUtil;

public class ReviewBuilder extends CCDataBuilder<Review, ReviewBuilder> {
  public ReviewBuilder() {
    super(Review.TYPE.get());
  }

  public static Review createReview(Claim claim, Contact contact) {
    return ReviewUtil.createNewReview(ReviewUtil.getDefaultReviewTypeForContact(contact), contact, claim);
  }

  public static Review createAndCommitReview(Claim claim, Contact contact) {
    Review review = ReviewUtil.createNewReview(ReviewUtil.getDefaultReviewTypeForContact(contact), contact, claim);
    // Committing the review's bundle persists it before returning; createReview leaves it
    // uncommitted.
    review.getBundle().commit();
    return review;
  }

}
