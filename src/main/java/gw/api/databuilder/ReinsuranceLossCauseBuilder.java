package gw.api.databuilder;

import com.elnovio.cc.domain.claim.ReinsuranceLossCause;
import com.elnovio.cc.domain.claim.ReinsuranceThreshold;
import com.elnovio.cc.domain.claim.tl.LossCause;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 *  Use this builder to create test-only reinsurance loss causes in Gosu.
 */
@PublishInGosu
public class ReinsuranceLossCauseBuilder extends CCDataBuilder<ReinsuranceLossCause, ReinsuranceLossCauseBuilder> {
    /**
     * Create a new builder for testing.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public ReinsuranceLossCauseBuilder() {
        // Ties the builder to ReinsuranceLossCause; it sets a loss cause and a link to a
        // reinsurance threshold.
        super(ReinsuranceLossCause.TYPE.get());
    }

    //------------------------------------------------------------------------------
    // CUSTOM METHODS

    /**
     *
     * @param theLossCause
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public ReinsuranceLossCauseBuilder withLossCause(LossCause theLossCause) {
        set(ReinsuranceLossCause.LOSSCAUSE_PROP.get(), theLossCause);
        return this;
    }

    /**
     * Wraps the fixed threshold so it is stored through the generator overload, the same path a
     * lazily produced threshold takes.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public ReinsuranceLossCauseBuilder onReinsuranceThreshold(ReinsuranceThreshold reinsuranceThreshold) {
        return onReinsuranceThreshold(wrapBean(reinsuranceThreshold));
    }

    /**
     *
     * @param reinsuranceThreshold a value generator for the reinsuranceThreshold
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public ReinsuranceLossCauseBuilder onReinsuranceThreshold(ValueGenerator<? extends ReinsuranceThreshold> reinsuranceThreshold) {
        set(ReinsuranceLossCause.REINSURANCETHRESHOLD_PROP.get(), reinsuranceThreshold);
        return this;
    }
}
