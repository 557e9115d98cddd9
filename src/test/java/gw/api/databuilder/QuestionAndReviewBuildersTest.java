/*
 * Checks the question-set and review builders. The first test builds a question set whose
 * questions get choices, a sub-question and a filter, partly from the set side and partly from the
 * question side, then commits and checks that builder defaults and given values survive a reload.
 * The second checks that a review takes the review type matching the contact's subtype, falls back
 * to one named General, and that a review with no type is refused. Helpers come from
 * PolicyBuildersTest (make) and MetricLimitAndThresholdBuildersTest (assertNamed).
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.contact.Review;
import com.elnovio.cc.domain.contact.ReviewCategoryQuestionSet;
import com.elnovio.cc.domain.contact.ReviewType;
import com.elnovio.cc.domain.question.Question;
import com.elnovio.cc.domain.question.QuestionSet;
import com.elnovio.cc.domain.question.SubQuestion;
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

import static gw.api.databuilder.MetricLimitAndThresholdBuildersTest.assertNamed;
import static gw.api.databuilder.PolicyBuildersTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class QuestionAndReviewBuildersTest {

  @Test
  public void aQuestionSetKeepsItsQuestionsWithTheirChoicesSubQuestionsAndFilters() {
    Bundle bundle = new EntityBundleImpl();
    // The yes choice is created on its own and attached to the first question only through
    // withChoice below.
    var yes = new QuestionChoiceBuilder().withCode("y").withName("Yes").withDescription("Agreed").withPriority(2).withScore(5).create(bundle);
    // The builder is told to make a SubQuestion, so its result can be cast to that type.
    SubQuestion why = (SubQuestion) new QuestionBuilder(SubQuestion.TYPE.get()).withText("Why?").withIndent(1).create(bundle);
    var set = new QuestionSetBuilder(QuestionSet.TYPE.get()).withType(QuestionSetType.getTypeKey("vendorreview")).withPriority(3)
        .withQuestion(new QuestionBuilder(Question.TYPE.get()).withChoice(yes).withSubQuestion(why).isRequired())
        .withQuestion(new QuestionBuilder().withText("Anything else?").withType(QuestionType.getTypeKey("text"))
            .withFormat(QuestionFormat.getTypeKey("dropdown")).withDefaultAnswer("No").isNotRequired())
        .create(bundle);
    // Read from the unreloaded set before the commit, so the no choice and the filter can attach
    // to those questions from their own side.
    Question[] questions = set.getQuestions();
    var no = new QuestionChoiceBuilder().withCode("n").onQuestion(questions[0]).create(bundle);
    var filter = new QuestionFilterBuilder().onQuestion(questions[1]).withFilterQuestion(questions[0]).withAnswer("y").create(bundle);
    // Attached only through onQuestionSet, yet it must come back as the set's third question.
    var loose = new QuestionBuilder().onQuestionSet(set).withPriority(9).create(bundle);
    bundle.commit();

    QuestionSet reloaded = TestDataUtil.reload(set);
    String code = reloaded.getPublicID();
    // The public ID is generated as TestQuestionSet plus digits, and the set's Name must equal it.
    assertTrue(code, code.matches("TestQuestionSet\\d+"));
    assertNamed(set, "Name", code, "Priority", 3, "QuestionSetType", QuestionSetType.getTypeKey("vendorreview"));
    Question[] reloadedQuestions = reloaded.getQuestions();
    assertEquals(3, reloadedQuestions.length);
    Question first = reloadedQuestions[0];
    assertTrue(first.getPublicID().matches("TestQuestion\\d+"));
    assertNamed(first, "Priority", 1, "QuestionType", QuestionType.TC_BOOLEAN.get(), "Text", "Do you like test questions!?", "Required", true);
    // Two choices: yes from withChoice, which comes first, and no from onQuestion.
    assertEquals(2, first.getChoices().length);
    assertEquals(yes.getId(), first.getChoices()[0].getId());
    assertNamed(yes, "Code", "y", "Name", "Yes", "Description", "Agreed", "Priority", 2, "Score", 5);
    assertNamed(no, "Question", first);
    assertEquals(1, first.getSubQuestions().length);
    assertNamed(first.getSubQuestions()[0], "Text", "Why?", "Indent", 1, "QuestionType", QuestionType.TC_BOOLEAN.get());
    assertNamed(questions[1], "Text", "Anything else?", "QuestionType", QuestionType.getTypeKey("text"), "QuestionFormat", QuestionFormat.getTypeKey("dropdown"),
        "DefaultAnswer", "No", "Required", false);
    // The second question, given its own text and type, does not get the TestQuestion public-ID
    // pattern.
    assertFalse(reloadedQuestions[1].getPublicID().matches("TestQuestion\\d+"));
    assertNamed(filter, "Question", questions[1], "FilterQuestion", first, "Answer", "y");
    assertEquals(loose.getId(), reloadedQuestions[2].getId());
    assertNamed(loose, "Priority", 9);
  }

  @Test
  public void reviewsOfContactsTakeTheReviewTypeOfTheContactsKind() {
    Bundle bundle = new EntityBundleImpl();
    var claim = ClaimBuilder.uiReadyAuto().create(bundle);
    var person = new PersonBuilder().create(bundle);
    var company = new CompanyBuilder().create(bundle);
    bundle.commit();

    // With no type made for the company's kind, its review takes the type named General.
    Review general = TestDataUtil.reload(ReviewBuilder.createAndCommitReview(claim, company));
    assertEquals("General", general.getReviewType().getName());
    assertEquals(claim.getId(), general.getClaim().getId());
    assertEquals(company.getId(), general.getContact().getId());
    assertNotNull(general.getReviewDate());

    Bundle admin = new EntityBundleImpl();
    // A separate admin bundle makes review types tied to the Person and Doctor subtypes before
    // reviews of those contacts are made.
    ReviewType forPersons = make(admin, ReviewType.class, ReviewType.NAME_PROP, "Persons", ReviewType.CONTACTSUBTYPE_PROP, ContactIntSubtype.getTypeKey("Person"));
    make(admin, ReviewType.class, ReviewType.NAME_PROP, "Doctors", ReviewType.CONTACTSUBTYPE_PROP, ContactIntSubtype.getTypeKey("Doctor"));
    var questions = new QuestionSetBuilder(QuestionSet.TYPE.get()).create(admin);
    new ReviewCategoryQuestionSetBuilder().onReviewType(forPersons).withQuestionSet(questions)
        .withReviewCategory(ReviewCategory.getTypeKey("timeliness")).withElementOrder(2).create(admin);
    // A bare Doctor, used only to check which review type its subtype selects.
    Doctor doctor = make(admin, Doctor.class);
    admin.commit();

    ReviewCategoryQuestionSet[] categories = TestDataUtil.reload(forPersons).getReviewCategoryQuestionSets();
    assertEquals(1, categories.length);
    assertNamed(categories[0], "QuestionSet", questions, "ElementOrder", 2,
        "ReviewCategory", ReviewCategory.getTypeKey("timeliness"));
    // createReview does not commit; the review is made in the claim's bundle and takes the Persons
    // type from the person's subtype.
    var ofPerson = ReviewBuilder.createReview(claim, person);
    assertEquals("Persons", ofPerson.getReviewType().getName());
    assertEquals(claim.getBundle(), ofPerson.getBundle());
    // The doctor gets the Doctors type rather than Persons, so the lookup matches its own subtype.
    assertEquals("Doctors", ReviewUtil.getDefaultReviewTypeForContact(doctor).getName());
    assertEquals("General", ReviewUtil.getDefaultReviewTypeForContact(company).getName());
    try {
      // A null review type is rejected with IllegalArgumentException whose message ends with the
      // contact's display name.
      ReviewUtil.createNewReview(null, person, claim);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("A review needs a review type; there is none for " + person.getDisplayName(), e.getMessage());
    }
    assertNotNull(ofPerson.getReviewDate());
  }
}
