/*
 * Builds Benefits test entities through chained setters, one per property, each recording a value
 * with the inherited set call and returning the same builder. Unlike BenefitPeriodBuilder in this
 * document it declares no generators and no factory method, so this class gives no value to a
 * property the caller leaves unset. The properties are dates (benefit, first payment, settlement,
 * waiting period bounds and the MMI date), currency amounts for rates and limits, typelist values
 * for categories, and a few ints, strings and one boolean. Every setter is published for Gosu with
 * full scriptability.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.Benefits;
import com.elnovio.cc.domain.exposure.tl.LostWagesBenefitType;
import com.elnovio.cc.domain.exposure.tl.PaidOnTime;
import com.elnovio.cc.domain.exposure.tl.PaymentFrequencyType;
import com.elnovio.cc.domain.exposure.tl.ProviderType;
import com.elnovio.cc.domain.exposure.tl.RetroPeriodType;
import com.elnovio.cc.domain.exposure.tl.SettleMethod;
import com.elnovio.cc.domain.exposure.tl.WaitingPeriodType;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class BenefitsBuilder extends CCDataBuilder<Benefits, BenefitsBuilder> {

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder() {
        // Passes the Benefits entity type to the base builder; every setter below writes a
        // property of that type.
        super(Benefits.TYPE.get());
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withBenefitType(LostWagesBenefitType benefitType) {
        set(Benefits.BENEFITTYPE_PROP.get(), benefitType);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withBenefitsBeginDate(Date benefitsBeginDate) {
        set(Benefits.BENEFITSBEGINDATE_PROP.get(), benefitsBeginDate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withBenefitsEndDate(Date benefitsEndDate) {
        set(Benefits.BENEFITSENDDATE_PROP.get(), benefitsEndDate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withDescription(String description) {
        set(Benefits.DESCRIPTION_PROP.get(), description);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withFirstPaymentDate(Date firstPaymentDate) {
        set(Benefits.FIRSTPAYMENTDATE_PROP.get(), firstPaymentDate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withMMIDate(Date mMIDate) {
        set(Benefits.MMIDATE_PROP.get(), mMIDate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withMaxBurialRate(CurrencyAmount maxBurialRate) {
        set(Benefits.MAXBURIALRATE_PROP.get(), maxBurialRate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withMaxCompRate(CurrencyAmount maxCompRate) {
        set(Benefits.MAXCOMPRATE_PROP.get(), maxCompRate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withMinCompRate(CurrencyAmount minCompRate) {
        set(Benefits.MINCOMPRATE_PROP.get(), minCompRate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withMonthlyCompRate(CurrencyAmount monthlyCompRate) {
        set(Benefits.MONTHLYCOMPRATE_PROP.get(), monthlyCompRate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withNumPaymentWeeks(int numPaymentWeeks) {
        set(Benefits.NUMPAYMENTWEEKS_PROP.get(), numPaymentWeeks);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withPaidOnTime(PaidOnTime paidOnTime) {
        set(Benefits.PAIDONTIME_PROP.get(), paidOnTime);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withPaymentFrequency(PaymentFrequencyType paymentFrequency) {
        set(Benefits.PAYMENTFREQUENCY_PROP.get(), paymentFrequency);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withPaymentLimit(CurrencyAmount paymentLimit) {
        set(Benefits.PAYMENTLIMIT_PROP.get(), paymentLimit);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withPercentageComp(int percentageComp) {
        set(Benefits.PERCENTAGECOMP_PROP.get(), percentageComp);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withPostInjryWklyWgs(CurrencyAmount postInjryWklyWgs) {
        set(Benefits.POSTINJRYWKLYWGS_PROP.get(), postInjryWklyWgs);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withProviderType(ProviderType providerType) {
        set(Benefits.PROVIDERTYPE_PROP.get(), providerType);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withRetroPeriod(RetroPeriodType retroPeriod) {
        set(Benefits.RETROPERIOD_PROP.get(), retroPeriod);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withServices(String services) {
        set(Benefits.SERVICES_PROP.get(), services);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withSettleDate(Date settleDate) {
        set(Benefits.SETTLEDATE_PROP.get(), settleDate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withSettleMethod(SettleMethod settleMethod) {
        set(Benefits.SETTLEMETHOD_PROP.get(), settleMethod);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withWaitPrdBeginDate(Date waitPrdBeginDate) {
        set(Benefits.WAITPRDBEGINDATE_PROP.get(), waitPrdBeginDate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withWaitPrdEndDate(Date waitPrdEndDate) {
        set(Benefits.WAITPRDENDDATE_PROP.get(), waitPrdEndDate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withWaitingPeriod(WaitingPeriodType waitingPeriod) {
        set(Benefits.WAITINGPERIOD_PROP.get(), waitingPeriod);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withWaitingPeriodPaid(boolean waitingPeriodPaid) {
        set(Benefits.WAITINGPERIODPAID_PROP.get(), waitingPeriodPaid);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withWeeklyCompRate(CurrencyAmount weeklyCompRate) {
        set(Benefits.WEEKLYCOMPRATE_PROP.get(), weeklyCompRate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public BenefitsBuilder withWeeklyCompRateInfo(String weeklyCompRateInfo) {
        set(Benefits.WEEKLYCOMPRATEINFO_PROP.get(), weeklyCompRateInfo);
        return this;
    }
}
