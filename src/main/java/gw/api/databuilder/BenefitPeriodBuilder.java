/*
 * Builds BenefitPeriod test entities through chained calls, each of which records one property on
 * the inherited builder and returns the same builder so calls can be strung together. Values are
 * either fixed objects or ValueGenerator instances. Two static generators supply a benefit type
 * and a benefits begin date, and uiReadyBenefitPeriod combines them with an exposure source so a
 * period gets its exposure, type and begin date without the caller choosing them. Exposure can be
 * given as an entity or as a generator; the entity form is wrapped and routed through the
 * generator form.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.BenefitPeriod;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.tl.LostWagesBenefitType;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class BenefitPeriodBuilder extends CCDataBuilder<BenefitPeriod, BenefitPeriodBuilder> {

    /**
     * Static, so one generator instance, built over the LostWagesBenefitType type, is shared by
     * every builder of this class rather than created per builder.
     */
    private static final ValueGenerator BENEFIT_TYPE_GENERATOR = new SequentialTypeKeyGenerator(LostWagesBenefitType.TYPE);
    /**
     * Also static and shared across all builders of this class, like the benefit type generator
     * above.
     */
    private static final ValueGenerator BENEFITS_BEGIN_DATE_GENERATOR = SequentialDateGenerator.future();

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder() {
        // The BenefitPeriod entity type goes to the base builder, and every property setter below
        // targets that type.
        super(BenefitPeriod.TYPE.get());
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public static BenefitPeriodBuilder uiReadyBenefitPeriod() {
        // All three properties are set from generators or a shared constant rather than fixed
        // values, so the caller need not pick an exposure, benefit type or begin date.
        return new BenefitPeriodBuilder()
                .onExposure(CCBuilderUtil.EXISTING_OR_NEW_TIME_LOSS_EXPOSURE)
                .withRandomBenefitType()
                .withUniqueBenefitsBeginDate();
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder withBenefitType(LostWagesBenefitType benefitType) {
        set(BenefitPeriod.BENEFITTYPE_PROP.get(), benefitType);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder withRandomBenefitType() {
        set(BenefitPeriod.BENEFITTYPE_PROP.get(), BENEFIT_TYPE_GENERATOR);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder withBenefitsBeginDate(Date benefitsBeginDate) {
        set(BenefitPeriod.BENEFITSBEGINDATE_PROP.get(), benefitsBeginDate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder withUniqueBenefitsBeginDate() {
        set(BenefitPeriod.BENEFITSBEGINDATE_PROP.get(), BENEFITS_BEGIN_DATE_GENERATOR);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder withDescription(String description) {
        set(BenefitPeriod.DESCRIPTION_PROP.get(), description);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder onExposure(Exposure exposure) {
        // Wrapping the entity with wrapBean lets both overloads end in the same EXPOSURE_PROP
        // setter.
        return onExposure(wrapBean(exposure));
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder onExposure(ValueGenerator<? extends Exposure> exposure) {
        set(BenefitPeriod.EXPOSURE_PROP.get(), exposure);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder withMonthlyCompRate(CurrencyAmount monthlyCompRate) {
        set(BenefitPeriod.MONTHLYCOMPRATE_PROP.get(), monthlyCompRate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder withNumPaymentWeeks(int numPaymentWeeks) {
        set(BenefitPeriod.NUMPAYMENTWEEKS_PROP.get(), numPaymentWeeks);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder withPercentageComp(int percentageComp) {
        set(BenefitPeriod.PERCENTAGECOMP_PROP.get(), percentageComp);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder withPostInjryWklyWgs(CurrencyAmount postInjryWklyWgs) {
        set(BenefitPeriod.POSTINJRYWKLYWGS_PROP.get(), postInjryWklyWgs);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitPeriodBuilder withWeeklyCompRate(CurrencyAmount weeklyCompRate) {
        set(BenefitPeriod.WEEKLYCOMPRATE_PROP.get(), weeklyCompRate);
        return this;
    }
}
