/*
 * Builds DecimalExposureMetricLimit entities, the exposure-level counterpart of the claim metric
 * limit builder, passing the entity type to ExposureMetricLimitBuilderBase. Its three setters
 * store the red, target and yellow decimal thresholds with set and return this for chaining,
 * without comparing the values.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.metric.DecimalExposureMetricLimit;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;

@PublishInGosu
public class DecimalExposureMetricLimitBuilder extends ExposureMetricLimitBuilderBase<DecimalExposureMetricLimit, DecimalExposureMetricLimitBuilder> {
  @Scriptable( { ScriptabilityModifier.ALL } )
  public DecimalExposureMetricLimitBuilder() {
    super(DecimalExposureMetricLimit.TYPE.get());
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DecimalExposureMetricLimitBuilder withDecimalRedValue(BigDecimal decimalRedValue) {
    set(DecimalExposureMetricLimit.DECIMALREDVALUE_PROP.get(), decimalRedValue);
    return this;
  }

  /**
   * As with the other two thresholds, the argument goes to set unchanged, with no scale or range
   * applied here.
   */
  @Scriptable( { ScriptabilityModifier.ALL } )
  public DecimalExposureMetricLimitBuilder withDecimalTargetValue(BigDecimal decimalTargetValue) {
    set(DecimalExposureMetricLimit.DECIMALTARGETVALUE_PROP.get(), decimalTargetValue);
    return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DecimalExposureMetricLimitBuilder withDecimalYellowValue(BigDecimal decimalYellowValue) {
    set(DecimalExposureMetricLimit.DECIMALYELLOWVALUE_PROP.get(), decimalYellowValue);
    return this;
  }
}
