/*
 * Gosu-published builder for IntegerExposureMetricLimit. It sets red, target and yellow integer
 * thresholds by recording them with set() for the base builder to apply when the entity is built.
 * Each setter returns this, so calls can be chained in any order.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.metric.IntegerExposureMetricLimit;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class IntegerExposureMetricLimitBuilder extends ExposureMetricLimitBuilderBase<IntegerExposureMetricLimit, IntegerExposureMetricLimitBuilder> {
  @Scriptable(ALL)
  public IntegerExposureMetricLimitBuilder() {
    super(IntegerExposureMetricLimit.TYPE.get());
  }

  @Scriptable(ALL)
  public IntegerExposureMetricLimitBuilder withIntegerRedValue(Integer integerRedValue){
    set(IntegerExposureMetricLimit.INTEGERREDVALUE_PROP.get(), integerRedValue);
    return this;
  }

  @Scriptable(ALL)
  public IntegerExposureMetricLimitBuilder withIntegerTargetValue(Integer integerTargetValue){
    set(IntegerExposureMetricLimit.INTEGERTARGETVALUE_PROP.get(), integerTargetValue);
    return this;
  }

  @Scriptable(ALL)
  public IntegerExposureMetricLimitBuilder withIntegerYellowValue(Integer integerYellowValue){
    set(IntegerExposureMetricLimit.INTEGERYELLOWVALUE_PROP.get(), integerYellowValue);
    return this;
  }
}
