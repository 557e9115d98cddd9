package gw.api.databuilder;

import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.PropertyRU;
import com.elnovio.cc.domain.policy.RiskUnitBuilderBase;

/**
 *  Use this builder to create test-only property risk units in Gosu.
 */
public class PropertyRUBuilder extends RiskUnitBuilderBase<PropertyRU, PropertyRUBuilder> {
    /**
     * Construct a new PropertyRUBuilder for testing.
     */
    public PropertyRUBuilder() {
        // Hands the PropertyRU type to RiskUnitBuilderBase, which supplies the setters shared by
        // risk units.
        super(PropertyRU.TYPE.get());
    }

    /** Set the PolicyLocation for testing
     *
     * @param policyLocation PolicyLocation
     * @return this for chaining
     */
    public PropertyRUBuilder withPolicyLocation(PolicyLocation policyLocation) {
        // Wraps the fixed location so it goes through the same generator-based set as the lazy
        // overload.
        return withPolicyLocation(wrapBean(policyLocation));
    }

    /** Set the PolicyLocation for testing as a lazy value generator.
     *
     * @param policyLocation ValueGenerator&lt;? extends PolicyLocation&gt;
     * @return this for chaining
     */
    public PropertyRUBuilder withPolicyLocation(ValueGenerator<? extends PolicyLocation> policyLocation) {
        set(PropertyRU.POLICYLOCATION_PROP.get(), policyLocation);
        return this;
    }
}
