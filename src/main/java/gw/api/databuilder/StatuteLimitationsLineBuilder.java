/*
 * Builds StatuteLimitationsLine test entities for Gosu. Each line is attached to a subrogation
 * summary, and its description, jurisdiction state, statute date and limit type come either from
 * fixed values or from static generators. Those generators are static final, so every builder of
 * this class shares the same generator instances rather than owning its own. uiReadyStatute chains
 * a summary from SubrogationSummaryBuilder with the unique state, description and date setters,
 * and leaves the limit type for callers to supply.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.StatuteLimitationsLine;
import com.elnovio.cc.domain.claim.SubrogationSummary;
import com.elnovio.cc.domain.claim.tl.StatuteLimitationsType;
import com.elnovio.pl.system.typelist.tl.State;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class StatuteLimitationsLineBuilder extends CCDataBuilder<StatuteLimitationsLine, StatuteLimitationsLineBuilder> {

    @Scriptable(ScriptabilityModifier.ALL)
    public StatuteLimitationsLineBuilder() {
        super(StatuteLimitationsLine.TYPE.get());

    }

    /**
     * These four generators are shared by every builder of this class; the withUnique methods hand
     * the generator object itself to set, in place of a concrete value.
     */
    private static final ValueGenerator JURISDICTION_STATE_GENERATOR = new SequentialTypeKeyGenerator(State.TYPE);
    private static final ValueGenerator STATUTE_LIMIT_GENERATOR = new SequentialTypeKeyGenerator(StatuteLimitationsType.TYPE);
    private static final ValueGenerator DESCRIPTION_GENERATOR = SequentialStringGenerator.withPrefix("Description");
    private static final ValueGenerator STATUTE_DATE_GENERATOR = SequentialDateGenerator.past();

    /**
     * Starts a fresh builder, chains the summary first and then three unique-value setters; the
     * statute limit type is not among them, so a caller that needs one must add
     * withUniqueStatuteLimitType or withStatuteLimitType to the chain.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public static StatuteLimitationsLineBuilder uiReadyStatute() {
      return new StatuteLimitationsLineBuilder()
          .onSubrogationSummary(SubrogationSummaryBuilder.uiReadySubrogation())
          .withUniqueJurisdictionState()
          .withUniqueDescription()
          .withUniqueStatuteDate();
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatuteLimitationsLineBuilder withDescription(String description) {
        set(StatuteLimitationsLine.DESCRIPTION_PROP.get(), description);
        return this;
    }

    /**
     * Uses the generator built with the "Description" prefix instead of a fixed string;
     * withDescription stores a caller-chosen string under the same property.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public StatuteLimitationsLineBuilder withUniqueDescription() {
        set(StatuteLimitationsLine.DESCRIPTION_PROP.get(), DESCRIPTION_GENERATOR);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatuteLimitationsLineBuilder withJurisdictionState(State jurisdictionState) {
        set(StatuteLimitationsLine.JURISDICTIONSTATE_PROP.get(), jurisdictionState);
        return this;
    }

    public StatuteLimitationsLineBuilder withUniqueJurisdictionState() {
        set(StatuteLimitationsLine.JURISDICTIONSTATE_PROP.get(), JURISDICTION_STATE_GENERATOR);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatuteLimitationsLineBuilder withStatuteDate(Date statuteDate) {
        set(StatuteLimitationsLine.STATUTEDATE_PROP.get(), statuteDate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatuteLimitationsLineBuilder withUniqueStatuteDate() {
        set(StatuteLimitationsLine.STATUTEDATE_PROP.get(), STATUTE_DATE_GENERATOR);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatuteLimitationsLineBuilder withStatuteLimitType(StatuteLimitationsType statuteLimitType) {
        set(StatuteLimitationsLine.STATUTELIMITTYPE_PROP.get(), statuteLimitType);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatuteLimitationsLineBuilder withUniqueStatuteLimitType() {
        set(StatuteLimitationsLine.STATUTELIMITTYPE_PROP.get(), STATUTE_LIMIT_GENERATOR);
        return this;
    }

    /**
     * Wraps the summary with wrapBean and delegates, so a fixed summary and a generated one, like
     * the builder uiReadyStatute passes, both reach the SUBROGATIONSUMMARY property by one route.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public StatuteLimitationsLineBuilder onSubrogationSummary(SubrogationSummary subrogationSummary) {
        return onSubrogationSummary(wrapBean(subrogationSummary));
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public StatuteLimitationsLineBuilder onSubrogationSummary(ValueGenerator<? extends SubrogationSummary> subrogationSummary) {
        set(StatuteLimitationsLine.SUBROGATIONSUMMARY_PROP.get(), subrogationSummary);
        return this;
    }
}
