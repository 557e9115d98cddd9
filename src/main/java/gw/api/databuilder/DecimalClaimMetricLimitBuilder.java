/*
 * Builds DecimalClaimMetricLimit entities, passing the entity type to ClaimMetricLimitBuilderBase
 * and adding setters for the three decimal thresholds named red, target and yellow. Each setter
 * stores its BigDecimal with set and returns this so calls chain; no check ties the three values
 * to one another.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.metric.DecimalClaimMetricLimit;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;

@PublishInGosu
public class DecimalClaimMetricLimitBuilder extends ClaimMetricLimitBuilderBase<DecimalClaimMetricLimit, DecimalClaimMetricLimitBuilder> {
  @Scriptable( { ScriptabilityModifier.ALL } )
  public DecimalClaimMetricLimitBuilder() {
    super(DecimalClaimMetricLimit.TYPE.get());
  }

  /**
   * Takes the value as given; a null or negative BigDecimal is passed straight to set.
   */
  @Scriptable( { ScriptabilityModifier.ALL } )
  public DecimalClaimMetricLimitBuilder withDecimalRedValue(BigDecimal decimalRedValue) {
    set(DecimalClaimMetricLimit.DECIMALREDVALUE_PROP.get(), decimalRedValue);
    return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DecimalClaimMetricLimitBuilder withDecimalTargetValue(BigDecimal decimalTargetValue) {
    set(DecimalClaimMetricLimit.DECIMALTARGETVALUE_PROP.get(), decimalTargetValue);
    return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DecimalClaimMetricLimitBuilder withDecimalYellowValue(BigDecimal decimalYellowValue) {
    set(DecimalClaimMetricLimit.DECIMALYELLOWVALUE_PROP.get(), decimalYellowValue);
    return this;
  }
}
