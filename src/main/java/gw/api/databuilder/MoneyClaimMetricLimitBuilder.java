/*
 * Builds MoneyClaimMetricLimit entities, adding red, target and yellow money thresholds to the
 * setters inherited from ClaimMetricLimitBuilderBase; each setter stores one CurrencyAmount and
 * returns the builder for chaining.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.metric.MoneyClaimMetricLimit;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class MoneyClaimMetricLimitBuilder extends ClaimMetricLimitBuilderBase<MoneyClaimMetricLimit, MoneyClaimMetricLimitBuilder> {

    @Scriptable(ScriptabilityModifier.ALL)
    public MoneyClaimMetricLimitBuilder() {
        super(MoneyClaimMetricLimit.TYPE.get());
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public MoneyClaimMetricLimitBuilder withMoneyRedValue(CurrencyAmount moneyRedValue) {
        set(MoneyClaimMetricLimit.MONEYREDVALUE_PROP.get(), moneyRedValue);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public MoneyClaimMetricLimitBuilder withMoneyTargetValue(CurrencyAmount moneyTargetValue) {
        set(MoneyClaimMetricLimit.MONEYTARGETVALUE_PROP.get(), moneyTargetValue);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public MoneyClaimMetricLimitBuilder withMoneyYellowValue(CurrencyAmount moneyYellowValue) {
        set(MoneyClaimMetricLimit.MONEYYELLOWVALUE_PROP.get(), moneyYellowValue);
        return this;
    }
}
