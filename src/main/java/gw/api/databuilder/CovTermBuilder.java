/*
 * Builds CovTerm entities through fluent setters that return this, storing each property with set.
 * The value can be fixed with withValue or left to VALUE_GENERATOR via withRandomValue, and
 * uiReadyCovTerm combines a coverage from CCBuilderUtil with a random value.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.CovTerm;
import com.elnovio.cc.domain.policy.Coverage;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;

@PublishInGosu
public class CovTermBuilder extends CCDataBuilder<CovTerm, CovTermBuilder> {

    /**
     * Shared by all instances; withRandomValue hands this generator itself to set rather than a
     * precomputed number.
     */
    private static final ValueGenerator VALUE_GENERATOR = new RandomBigDecimalGenerator(20, 4);

    @Scriptable( { ScriptabilityModifier.ALL } )
    public CovTermBuilder() {
        super(CovTerm.TYPE.get());
    }

    @Scriptable( { ScriptabilityModifier.ALL } )
    public static CovTermBuilder uiReadyCovTerm() {
        return new CovTermBuilder()
                .onCoverage(CCBuilderUtil.EXISTING_OR_NEW_WC_MED_POLICY_COVERAGE)
                .withRandomValue();
    }

    @Scriptable( { ScriptabilityModifier.ALL } )
    public CovTermBuilder withAggregationModel(String aggregationModel) {
        set(CovTerm.AGGREGATIONMODEL_PROP.get(), aggregationModel);
        return this;
    }

    /**
     * Wraps the bean with wrapBean and delegates to the generator overload, so both forms store
     * the coverage through the same set call.
     */
    @Scriptable( { ScriptabilityModifier.ALL } )
    public CovTermBuilder onCoverage(Coverage coverage) {
        return onCoverage(wrapBean(coverage));
    }

    @Scriptable( { ScriptabilityModifier.ALL } )
    public CovTermBuilder onCoverage(ValueGenerator<? extends Coverage> coverage) {
        set(CovTerm.COVERAGE_PROP.get(), coverage);
        return this;
    }

    @Scriptable( { ScriptabilityModifier.ALL } )
    public CovTermBuilder withRestrictionModel(String restrictionModel) {
        set(CovTerm.RESTRICTIONMODEL_PROP.get(), restrictionModel);
        return this;
    }

    @Scriptable( { ScriptabilityModifier.ALL } )
    public CovTermBuilder withType(String type) {
        set(CovTerm.TYPE_PROP.get(), type);
        return this;
    }

    /**
     * A fixed value; this and withRandomValue both target the same VALUE property, so the pair are
     * alternatives.
     */
    @Scriptable( { ScriptabilityModifier.ALL } )
    public CovTermBuilder withValue(BigDecimal value) {
        set(CovTerm.VALUE_PROP.get(), value);
        return this;
    }

    @Scriptable( { ScriptabilityModifier.ALL } )
    public CovTermBuilder withRandomValue() {
        set(CovTerm.VALUE_PROP.get(), VALUE_GENERATOR);
        return this;
    }

    @Scriptable( { ScriptabilityModifier.ALL } )
    public CovTermBuilder withValueType(String valueType) {
        set(CovTerm.VALUETYPE_PROP.get(), valueType);
        return this;
    }
}
