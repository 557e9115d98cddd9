/*
 * Builds test QuestionChoice entities through a chainable API published to Gosu. The constructor
 * fixes the entity type, and each method stores one property (code, description, name, priority,
 * score or owning question) through the inherited set and returns the same builder. The owning
 * question may be given either as an entity or as a ValueGenerator.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.question.Question;
import com.elnovio.cc.domain.question.QuestionChoice;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * PublishInGosu on the class, together with the Scriptable annotation on each member, makes this
 * builder available to Gosu scripts.
 */
@PublishInGosu
public class QuestionChoiceBuilder extends CCDataBuilder<QuestionChoice, QuestionChoiceBuilder> {
    /**
     * Construct a builder for testing.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionChoiceBuilder() {
        super(QuestionChoice.TYPE.get());
    }

    //------------------------------------------------------------------------------
    // CUSTOM METHODS

    /**
     *
     * @param theCode
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionChoiceBuilder withCode(String theCode) {
        set(QuestionChoice.CODE_PROP.get(), theCode);
        return this;
    }

    /**
     *
     * @param theDescription
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionChoiceBuilder withDescription(String theDescription) {
        set(QuestionChoice.DESCRIPTION_PROP.get(), theDescription);
        return this;
    }

    /**
     *
     * @param theName
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionChoiceBuilder withName(String theName) {
        set(QuestionChoice.NAME_PROP.get(), theName);
        return this;
    }

    /**
     *
     * @param thePriority
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionChoiceBuilder withPriority(int thePriority) {
        set(QuestionChoice.PRIORITY_PROP.get(), thePriority);
        return this;
    }

    /**
     * The entity overload wraps the question with wrapBean and delegates, so both overloads write
     * the same question property.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionChoiceBuilder onQuestion(Question question) {
        return onQuestion(wrapBean(question));
    }

   /**
     *
     * @param question a value generator for the question
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionChoiceBuilder onQuestion(ValueGenerator<? extends Question> question) {
        set(QuestionChoice.QUESTION_PROP.get(), question);
        return this;
    }

    /**
     *
     * @param theScore
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public QuestionChoiceBuilder withScore(int theScore) {
        set(QuestionChoice.SCORE_PROP.get(), theScore);
        // The score is a primitive int, so null cannot be passed through this method.
        return this;
    }
}
