/*
 * Builds ReviewCategoryQuestionSet entities, each tying a review category and a question set to a
 * review type with an element order. The bean overloads for the question set and the review type
 * wrap the bean and forward to the generator overloads, so a test can supply either a fixed entity
 * or a generator. Every method returns the builder for chaining.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.contact.ReviewCategoryQuestionSet;
import com.elnovio.cc.domain.contact.ReviewType;
import com.elnovio.cc.domain.question.QuestionSet;
import com.elnovio.pl.domain.contact.tl.ReviewCategory;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class ReviewCategoryQuestionSetBuilder extends CCDataBuilder<ReviewCategoryQuestionSet, ReviewCategoryQuestionSetBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public ReviewCategoryQuestionSetBuilder() {
    super(ReviewCategoryQuestionSet.TYPE.get());
  }

  /**
   * The element order is a primitive int recorded as given, with no check for duplicates among
   * sets of the same review type.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ReviewCategoryQuestionSetBuilder withElementOrder(int order) {
    set(ReviewCategoryQuestionSet.ELEMENTORDER_PROP.get(), order);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReviewCategoryQuestionSetBuilder withQuestionSet(QuestionSet questionSet) {
    return withQuestionSet(wrapBean(questionSet));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReviewCategoryQuestionSetBuilder withQuestionSet(ValueGenerator<? extends QuestionSet> questionSet) {
    set(ReviewCategoryQuestionSet.QUESTIONSET_PROP.get(), questionSet);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReviewCategoryQuestionSetBuilder withReviewCategory(ReviewCategory reviewCategory) {
    set(ReviewCategoryQuestionSet.REVIEWCATEGORY_PROP.get(), reviewCategory);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReviewCategoryQuestionSetBuilder onReviewType(ReviewType reviewType) {
    // Wraps the review type and forwards, so both overloads record the same property.
    return onReviewType(wrapBean(reviewType));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReviewCategoryQuestionSetBuilder onReviewType(ValueGenerator<? extends ReviewType> reviewType) {
    set(ReviewCategoryQuestionSet.REVIEWTYPE_PROP.get(), reviewType);
    return this;
  }
}
