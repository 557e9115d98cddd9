/*
 * Builds test Question entities with a chainable API. Each setter stores one property through set
 * and returns the builder, while withChoice and withSubQuestion append elements to the choices and
 * subquestions arrays. Only the protected constructor fills in defaults, and it draws a fresh
 * public id from a static counter.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.question.Question;
import com.elnovio.cc.domain.question.QuestionChoice;
import com.elnovio.cc.domain.question.QuestionSet;
import com.elnovio.cc.domain.question.SubQuestion;
import com.elnovio.pl.domain.question.tl.QuestionFormat;
import com.elnovio.pl.domain.question.tl.QuestionType;

import gw.entity.IEntityType;

public class QuestionBuilder extends DataBuilder<Question, QuestionBuilder> {
  private static final String TEST_QUESTION_NAME = "TestQuestion";

  /**
   * Unlike the protected constructor, this one applies no defaults, so public id, priority, type
   * and text stay unset until a setter is called.
   */
  public QuestionBuilder() {
    super(Question.TYPE.get());
  }

  public QuestionBuilder withChoice(QuestionChoice choice) {
    addArrayElement(Question.CHOICES_PROP.get(), choice);
    return this;
  }

  public QuestionBuilder withSubQuestion(SubQuestion question) {
    addArrayElement(Question.SUBQUESTIONS_PROP.get(), question);
    return this;
  }

  /**
   * Shared by every QuestionBuilder created through the protected constructor; it starts at 0 and
   * is raised once for each such builder.
   */
  private static int uid = 0;

  protected QuestionBuilder(IEntityType type) {
    super(type);
    withPublicId(genQuestionName());
    withPriority(1);
    withType(QuestionType.TC_BOOLEAN.get());
    withText("Do you like test questions!?");
  }

  /**
   * Example: the first call returns TestQuestion0 and leaves uid at 1, and the next call returns
   * TestQuestion1.
   */
  private static String genQuestionName() {
    return TEST_QUESTION_NAME + (uid++);
  }

  public QuestionBuilder withPriority(int pri) {
    set(Question.PRIORITY_PROP.get(), pri);
    return this;
  }

  public QuestionBuilder withText(String txt) {
    set(Question.TEXT_PROP.get(), txt);
    return this;
  }

  public QuestionBuilder isRequired() {
    set(Question.REQUIRED_PROP.get(), true);
    return this;
  }

  public QuestionBuilder isNotRequired() {
    set(Question.REQUIRED_PROP.get(), false);
    return this;
  }

  public QuestionBuilder withDefaultAnswer(String answer) {
    set(Question.DEFAULTANSWER_PROP.get(), answer);
    return this;
  }

  public QuestionBuilder withFormat(QuestionFormat format) {
    set(Question.QUESTIONFORMAT_PROP.get(), format);
    return this;
  }

  public QuestionBuilder withType(QuestionType type) {
    set(Question.QUESTIONTYPE_PROP.get(), type);
    return this;
  }

  public QuestionBuilder onQuestionSet(QuestionSet qs) {
    set(Question.QUESTIONSET_PROP.get(), qs);
    return this;
  }

  public QuestionBuilder withIndent(Integer indent) {
    set(Question.INDENT_PROP.get(), indent);
    return this;
  }

}
