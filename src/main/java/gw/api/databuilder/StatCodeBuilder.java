/*
 * Builds StatCode test entities through a fluent API exposed to Gosu scripts. Each with-method
 * passes one value to the inherited set method under the matching StatCode property key, then
 * returns the same builder so calls can be chained. The constructor hands the StatCode entity type
 * to CCDataBuilder. The two onPolicy overloads end at one property, so a Policy passed directly
 * and a Policy supplied by a value generator take the same route.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.StatCode;
import com.elnovio.cc.domain.policy.tl.InsuranceLine;
import com.elnovio.cc.domain.policy.tl.InsuranceSubLine;
import com.elnovio.cc.domain.policy.tl.MajorPerils;
import com.elnovio.pl.system.typelist.tl.State;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class StatCodeBuilder extends CCDataBuilder<StatCode, StatCodeBuilder> {

    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder() {
        // Passes the StatCode entity type up so the base builder knows which entity these property
        // keys belong to.
        super(StatCode.TYPE.get());
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder withBuildingNumber(String buildingNumber) {
        set(StatCode.BUILDINGNUMBER_PROP.get(), buildingNumber);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder withClassCode(String classCode) {
        set(StatCode.CLASSCODE_PROP.get(), classCode);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder withInsuranceLine(InsuranceLine insuranceLine) {
        set(StatCode.INSURANCELINE_PROP.get(), insuranceLine);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder withInsuranceSubLine(InsuranceSubLine insuranceSubLine) {
        set(StatCode.INSURANCESUBLINE_PROP.get(), insuranceSubLine);
        return this;
    }

    /**
     * The int is autoboxed to an Integer when handed to set, so this overload can never supply a
     * null line number.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder withLineNumber(int lineNumber) {
        set(StatCode.LINENUMBER_PROP.get(), lineNumber);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder withLocationNumber(String locationNumber) {
        set(StatCode.LOCATIONNUMBER_PROP.get(), locationNumber);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder withMajorPeril(MajorPerils majorPeril) {
        set(StatCode.MAJORPERIL_PROP.get(), majorPeril);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder withNotes(String notes) {
        set(StatCode.NOTES_PROP.get(), notes);
        return this;
    }

    /**
     * Wraps the concrete policy with wrapBean so it travels the same path as a generated one; the
     * generator overload below does the actual set.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder onPolicy(Policy policy) {
        return onPolicy(wrapBean(policy));
    }


    /**
     * Both onPolicy overloads end here, so the POLICY property is only ever given a value
     * generator, never a raw Policy.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder onPolicy(ValueGenerator<? extends Policy> policy) {
        set(StatCode.POLICY_PROP.get(), policy);
        return this;
    }

     @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder withState(State state) {
        set(StatCode.STATE_PROP.get(), state);
        return this;
    }

     @Scriptable(ScriptabilityModifier.ALL)
    public StatCodeBuilder withVehicleNumber(String vehicleNumber) {
        set(StatCode.VEHICLENUMBER_PROP.get(), vehicleNumber);
        return this;
    }

}
