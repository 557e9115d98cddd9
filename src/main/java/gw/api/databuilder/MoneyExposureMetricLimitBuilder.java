/*
 * Builds MoneyExposureMetricLimit entities through a fluent builder. The constructor hands the
 * entity type to ExposureMetricLimitBuilderBase. Each with method records one CurrencyAmount
 * threshold (red, yellow or target) against its property and returns the same builder, so calls
 * can be chained.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.metric.MoneyExposureMetricLimit;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class MoneyExposureMetricLimitBuilder extends ExposureMetricLimitBuilderBase<MoneyExposureMetricLimit, MoneyExposureMetricLimitBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public MoneyExposureMetricLimitBuilder() {
    super(MoneyExposureMetricLimit.TYPE.get());
  }

  /**
   * The three threshold setters are independent and none checks the others, so any ordering among
   * the red, yellow and target amounts is left to the caller.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MoneyExposureMetricLimitBuilder withMoneyRedValue(CurrencyAmount moneyRedValue) {
    set(MoneyExposureMetricLimit.MONEYREDVALUE_PROP.get(), moneyRedValue);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MoneyExposureMetricLimitBuilder withMoneyTargetValue(CurrencyAmount moneyTargetValue) {
    set(MoneyExposureMetricLimit.MONEYTARGETVALUE_PROP.get(), moneyTargetValue);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MoneyExposureMetricLimitBuilder withMoneyYellowValue(CurrencyAmount moneyYellowValue) {
    set(MoneyExposureMetricLimit.MONEYYELLOWVALUE_PROP.get(), moneyYellowValue);
    return this;
  }
}
