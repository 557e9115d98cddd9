/*
 * Fluent, Gosu-published builder for IntegerClaimMetricLimit. It records the red, target and
 * yellow integer thresholds through set(); the base builder creates the entity and applies them,
 * and each method returns the builder for chaining.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.metric.IntegerClaimMetricLimit;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class IntegerClaimMetricLimitBuilder extends ClaimMetricLimitBuilderBase<IntegerClaimMetricLimit, IntegerClaimMetricLimitBuilder> {
  
  @Scriptable(ALL)
  public IntegerClaimMetricLimitBuilder() {
    super(IntegerClaimMetricLimit.TYPE.get());
  }

  @Scriptable(ALL)
  public IntegerClaimMetricLimitBuilder withIntegerRedValue(Integer integerRedValue){
    set(IntegerClaimMetricLimit.INTEGERREDVALUE_PROP.get(), integerRedValue);
    return this;
  }

  @Scriptable(ALL)
  public IntegerClaimMetricLimitBuilder withIntegerTargetValue(Integer integerTargetValue){
    set(IntegerClaimMetricLimit.INTEGERTARGETVALUE_PROP.get(), integerTargetValue);
    return this;
  }

  @Scriptable(ALL)
  public IntegerClaimMetricLimitBuilder withIntegerYellowValue(Integer integerYellowValue){
    set(IntegerClaimMetricLimit.INTEGERYELLOWVALUE_PROP.get(), integerYellowValue);
    return this;
  }
}
