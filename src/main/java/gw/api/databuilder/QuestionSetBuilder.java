/*
 * Builds test QuestionSet entities with a chainable API; setters store name, priority and type
 * through set, and withQuestion appends a QuestionBuilder to the questions array.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.question.QuestionSet;
import com.elnovio.pl.domain.question.tl.QuestionSetType;

import gw.entity.IEntityType;

public class QuestionSetBuilder extends DataBuilder<QuestionSet, QuestionSetBuilder> {
  private static final String TEST_QUESTIONSET_NAME = "TestQuestionSet";

  public QuestionSetBuilder() {
    super(QuestionSet.TYPE.get());
  }

  private static int uid = 0;

  /**
   * Only this constructor applies defaults: one generated code serves as both the public id and
   * the name, and the priority is set to 1.
   */
  public QuestionSetBuilder(IEntityType type) {
    super(type);
    String code = genQuestionSetName();
    withPublicId(code);
    withName(code);
    withPriority(1);
  }

  /**
   * Example: TestQuestionSet0, then TestQuestionSet1; this counter is separate from the one in
   * QuestionBuilder.
   */
  private static String genQuestionSetName() {
    return TEST_QUESTIONSET_NAME + (uid++);
  }

  public QuestionSetBuilder withName(String name) {
    set(QuestionSet.NAME_PROP.get(), name);
    return this;
  }

  public QuestionSetBuilder withPriority(int pri) {
    set(QuestionSet.PRIORITY_PROP.get(), pri);
    return this;
  }

  public QuestionSetBuilder withType(QuestionSetType type) {
    set(QuestionSet.QUESTIONSETTYPE_PROP.get(), type);
    return this;
  }

  public QuestionSetBuilder withQuestion(QuestionBuilder qb) {
    addArrayElement(QuestionSet.QUESTIONS_PROP.get(), qb);
    return this;
  }

}
