package gw.api.databuilder;

import com.elnovio.cc.domain.question.Question;
import com.elnovio.cc.domain.question.QuestionFilter;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Builds QuestionFilter test entities. The two question setters write different properties:
 * onQuestion sets QUESTION, withFilterQuestion sets FILTERQUESTION.
 */
@PublishInGosu
public class QuestionFilterBuilder extends CCDataBuilder<QuestionFilter, QuestionFilterBuilder> {
    /**
     * Construct a question filter builder for testing.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionFilterBuilder() {
        super(QuestionFilter.TYPE.get());
    }

    //------------------------------------------------------------------------------
    // CUSTOM METHODS

    /**
     *
     * @param theAnswer
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionFilterBuilder withAnswer(String theAnswer) {
        set(QuestionFilter.ANSWER_PROP.get(), theAnswer);
        return this;
    }

    /**
     *
     * @param filterQuestion
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionFilterBuilder withFilterQuestion(Question filterQuestion) {
        // Wraps the fixed question so it is stored through the generator overload, the same path
        // as a lazily produced one.
        return withFilterQuestion(wrapBean(filterQuestion));
    }

    /**
     *
     * @param filterQuestion a value generator for the filterQuestion
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionFilterBuilder withFilterQuestion(ValueGenerator<? extends Question> filterQuestion) {
        set(QuestionFilter.FILTERQUESTION_PROP.get(), filterQuestion);
        return this;
    }

    /**
     *
     * @param question
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionFilterBuilder onQuestion(Question question) {
        // Same wrapping as withFilterQuestion, but writes the QUESTION property.
        return onQuestion(wrapBean(question));
    }

    /**
     *
     * @param question a value generator for the question
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionFilterBuilder onQuestion(ValueGenerator<? extends Question> question) {
        set(QuestionFilter.QUESTION_PROP.get(), question);
        return this;
    }
}
