package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.contact.Review;
import com.elnovio.cc.domain.contact.ReviewCategoryQuestionSet;
import com.elnovio.cc.domain.contact.ReviewType;
import com.elnovio.cc.domain.question.Question;
import com.elnovio.cc.domain.question.QuestionChoice;
import com.elnovio.cc.domain.question.QuestionFilter;
import com.elnovio.cc.domain.question.QuestionSet;
import com.elnovio.cc.domain.question.SubQuestion;
import com.elnovio.pl.domain.contact.Company;
import com.elnovio.pl.domain.contact.Doctor;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.domain.contact.gen.ContactIntSubtype;
import com.elnovio.pl.domain.contact.tl.ReviewCategory;
import com.elnovio.pl.domain.question.tl.QuestionFormat;
import com.elnovio.pl.domain.question.tl.QuestionSetType;
import com.elnovio.pl.domain.question.tl.QuestionType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.contact.ReviewUtil;
import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static gw.api.databuilder.PolicyBuildersTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class QuestionAndReviewBuildersTest {

  @Test
  public void aQuestionSetKeepsItsQuestionsWithTheirChoicesSubQuestionsAndFilters() {
    Bundle bundle = new EntityBundleImpl();
    QuestionChoice yes = new QuestionChoiceBuilder().withCode("y").withName("Yes").withDescription("Agreed").withPriority(2).withScore(5).create(bundle);
    SubQuestion why = (SubQuestion) new QuestionBuilder(SubQuestion.TYPE.get()).withText("Why?").withIndent(1).create(bundle);
    QuestionSet set = new QuestionSetBuilder(QuestionSet.TYPE.get()).withType(QuestionSetType.getTypeKey("vendorreview")).withPriority(3)
        .withQuestion(new QuestionBuilder(Question.TYPE.get()).withChoice(yes).withSubQuestion(why).isRequired())
        .withQuestion(new QuestionBuilder().withText("Anything else?").withType(QuestionType.getTypeKey("text"))
            .withFormat(QuestionFormat.getTypeKey("dropdown")).withDefaultAnswer("No").isNotRequired())
        .create(bundle);
    Question[] questions = set.getQuestions();
    QuestionChoice no = new QuestionChoiceBuilder().withCode("n").onQuestion(questions[0]).create(bundle);
    QuestionFilter filter = new QuestionFilterBuilder().onQuestion(questions[1]).withFilterQuestion(questions[0]).withAnswer("y").create(bundle);
    Question loose = new QuestionBuilder().onQuestionSet(set).withPriority(9).create(bundle);
    bundle.commit();

    QuestionSet reloaded = TestDataUtil.reload(set);
    String code = reloaded.getPublicID();
    assertTrue(code, code.matches("TestQuestionSet\\d+"));
    assertHolds(reloaded, QuestionSet.NAME_PROP, code, QuestionSet.PRIORITY_PROP, 3, QuestionSet.QUESTIONSETTYPE_PROP, QuestionSetType.getTypeKey("vendorreview"));
    Question[] reloadedQuestions = reloaded.getQuestions();
    assertEquals(3, reloadedQuestions.length);
    Question first = reloadedQuestions[0];
    assertTrue(first.getPublicID().matches("TestQuestion\\d+"));
    assertHolds(first, Question.PRIORITY_PROP, 1, Question.QUESTIONTYPE_PROP, QuestionType.TC_BOOLEAN.get(),
        Question.TEXT_PROP, "Do you like test questions!?", Question.REQUIRED_PROP, true);
    assertEquals(2, first.getChoices().length);
    assertHolds(first.getChoices()[0], QuestionChoice.CODE_PROP, "y", QuestionChoice.NAME_PROP, "Yes", QuestionChoice.DESCRIPTION_PROP, "Agreed",
        QuestionChoice.PRIORITY_PROP, 2, QuestionChoice.SCORE_PROP, 5);
    assertHolds(TestDataUtil.reload(no), QuestionChoice.QUESTION_PROP, first);
    assertEquals(1, first.getSubQuestions().length);
    assertHolds(first.getSubQuestions()[0], Question.TEXT_PROP, "Why?", Question.INDENT_PROP, 1, Question.QUESTIONTYPE_PROP, QuestionType.TC_BOOLEAN.get());
    assertHolds(reloadedQuestions[1], Question.TEXT_PROP, "Anything else?", Question.QUESTIONTYPE_PROP, QuestionType.getTypeKey("text"),
        Question.QUESTIONFORMAT_PROP, QuestionFormat.getTypeKey("dropdown"), Question.DEFAULTANSWER_PROP, "No", Question.REQUIRED_PROP, false);
    assertNull(reloadedQuestions[1].getPublicID());
    assertHolds(TestDataUtil.reload(filter), QuestionFilter.QUESTION_PROP, reloadedQuestions[1], QuestionFilter.FILTERQUESTION_PROP, first,
        QuestionFilter.ANSWER_PROP, "y");
    assertHolds(reloadedQuestions[2], Question.PRIORITY_PROP, 9);
    assertEquals(loose.getId(), reloadedQuestions[2].getId());
  }

  @Test
  public void reviewsOfContactsTakeTheReviewTypeOfTheContactsKind() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    Person person = new PersonBuilder().create(bundle);
    Company company = new CompanyBuilder().create(bundle);
    bundle.commit();

    Review general = TestDataUtil.reload(ReviewBuilder.createAndCommitReview(claim, company));
    assertEquals("General", general.getReviewType().getName());
    assertEquals(claim.getId(), general.getClaim().getId());
    assertEquals(company.getId(), general.getContact().getId());
    assertNotNull(general.getReviewDate());

    Bundle admin = new EntityBundleImpl();
    ReviewType forPersons = make(admin, ReviewType.class, ReviewType.NAME_PROP, "Persons", ReviewType.CONTACTSUBTYPE_PROP, ContactIntSubtype.getTypeKey("Person"));
    make(admin, ReviewType.class, ReviewType.NAME_PROP, "Doctors", ReviewType.CONTACTSUBTYPE_PROP, ContactIntSubtype.getTypeKey("Doctor"));
    QuestionSet questions = new QuestionSetBuilder(QuestionSet.TYPE.get()).create(admin);
    new ReviewCategoryQuestionSetBuilder().onReviewType(forPersons).withQuestionSet(questions)
        .withReviewCategory(ReviewCategory.getTypeKey("timeliness")).withElementOrder(2).create(admin);
    Doctor doctor = make(admin, Doctor.class);
    admin.commit();

    ReviewCategoryQuestionSet[] categories = TestDataUtil.reload(forPersons).getReviewCategoryQuestionSets();
    assertEquals(1, categories.length);
    assertHolds(categories[0], ReviewCategoryQuestionSet.QUESTIONSET_PROP, questions, ReviewCategoryQuestionSet.ELEMENTORDER_PROP, 2,
        ReviewCategoryQuestionSet.REVIEWCATEGORY_PROP, ReviewCategory.getTypeKey("timeliness"));
    Review ofPerson = ReviewBuilder.createReview(claim, person);
    assertEquals("Persons", ofPerson.getReviewType().getName());
    assertEquals(claim.getBundle(), ofPerson.getBundle());
    assertEquals("Doctors", ReviewUtil.getDefaultReviewTypeForContact(doctor).getName());
    assertEquals("General", ReviewUtil.getDefaultReviewTypeForContact(company).getName());
    try {
      ReviewUtil.createNewReview(null, person, claim);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("A review needs a review type; there is none for " + person.getDisplayName(), e.getMessage());
    }
    assertNotNull(ofPerson.getReviewDate());
  }
}
