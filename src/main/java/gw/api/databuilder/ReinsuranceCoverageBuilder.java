package gw.api.databuilder;

import com.elnovio.cc.domain.claim.ReinsuranceCoverage;
import com.elnovio.cc.domain.claim.ReinsuranceThreshold;
import com.elnovio.cc.domain.policy.tl.CoverageType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 *  Use this builder to create test-only reinsurance coverages in Gosu.
 */
@PublishInGosu
public class ReinsuranceCoverageBuilder extends CCDataBuilder<ReinsuranceCoverage, ReinsuranceCoverageBuilder> {
    /**
     * Create a new uninitialized builder.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public ReinsuranceCoverageBuilder() {
        // Ties the builder to ReinsuranceCoverage; it sets a coverage type and a link to a
        // reinsurance threshold.
        super(ReinsuranceCoverage.TYPE.get());
    }

    //------------------------------------------------------------------------------
    // CUSTOM METHODS

    /**
     *
     * @param theCoverage
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public ReinsuranceCoverageBuilder withCoverage(CoverageType theCoverage) {
        set(ReinsuranceCoverage.COVERAGE_PROP.get(), theCoverage);
        return this;
    }

    /**
     * Wraps the fixed threshold so it is stored through the generator overload, the same path a
     * lazily produced threshold takes.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public ReinsuranceCoverageBuilder onReinsuranceThreshold(ReinsuranceThreshold reinsuranceThreshold) {
        return onReinsuranceThreshold(wrapBean(reinsuranceThreshold));
    }

    /**
     *
     * @param reinsuranceThreshold a value generator for the reinsuranceThreshold
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public ReinsuranceCoverageBuilder onReinsuranceThreshold(ValueGenerator<? extends ReinsuranceThreshold> reinsuranceThreshold) {
        set(ReinsuranceCoverage.REINSURANCETHRESHOLD_PROP.get(), reinsuranceThreshold);
        return this;
    }
}
