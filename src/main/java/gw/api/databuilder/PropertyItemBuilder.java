package gw.api.databuilder;

import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.PropertyItem;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;

/**
 *  Use this builder to create test-only property items in Gosu.
 */
@PublishInGosu
public class PropertyItemBuilder extends CCDataBuilder<PropertyItem, PropertyItemBuilder> {
    /**
     * Create a new uninitialized builder for a property item.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyItemBuilder() {
        // Binds the builder to the PropertyItem entity type; every set call below writes a
        // property of that type.
        super(PropertyItem.TYPE.get());
    }
    
    //------------------------------------------------------------------------------
    // CUSTOM METHODS
    
    /**
     * Appraised value, if object has been valued
     *
     * @param appraisedValue the appraised value
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyItemBuilder withAppraisedValue(CurrencyAmount appraisedValue) {
        set(PropertyItem.APPRAISEDVALUE_PROP.get(), appraisedValue);
        return this;
    }

    /**
     * Convenience overload: wraps the plain BigDecimal as a CurrencyAmount and delegates, so both
     * overloads write the same APPRAISEDVALUE property.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyItemBuilder withAppraisedValue(BigDecimal appraisedValue) {
        return withAppraisedValue(CurrencyAmount.wrap(appraisedValue));
    }

    /**
     * Describe Loss Item
     *
     * @param description the description
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyItemBuilder withDescription(String description) {
        set(PropertyItem.DESCRIPTION_PROP.get(), description);
        return this;
    }

    /**
     * Property item links to a location (location on Policy)
     *
     * @param property the property
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyItemBuilder onProperty(PolicyLocation property) {
        // Wraps the fixed location in a value generator so it is stored the same way as the lazy
        // overload below.
        return onProperty(wrapBean(property));
    }

    /**
     * Property item links to a location (location on Policy)
     *
     * @param property a value generator for the property 
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public PropertyItemBuilder onProperty(ValueGenerator<? extends PolicyLocation> property) {
        set(PropertyItem.PROPERTY_PROP.get(), property);
        return this;
    }
}
