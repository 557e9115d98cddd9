/*
 * Generic base for builders of ExposureMetricLimit subtypes, with T the entity built and B the
 * concrete builder. Each setter returns thisAsB(), so a chain keeps the subclass's own methods
 * available. Setters pass values to the inherited set under ExposureMetricLimit property keys. The
 * policy type metric limits link takes an instance wrapped with wrapBean or a ValueGenerator.
 * Subclasses supply the concrete entity type through the protected constructor.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.metric.ExposureMetricLimit;
import com.elnovio.cc.domain.exposure.metric.gen.ExposureMetricIntSubtype;
import com.elnovio.cc.domain.exposure.tl.ExposureTier;
import com.elnovio.cc.domain.metric.PolicyTypeMetricLimits;
import com.elnovio.cc.domain.metric.tl.MetricUnit;
import com.elnovio.pl.domain.currency.tl.Currency;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

//CHECKSTYLE:OFF
@PublishInGosu
public class ExposureMetricLimitBuilderBase<T extends ExposureMetricLimit, B extends ExposureMetricLimitBuilderBase<T, B>> extends CCDataBuilder<T, B> {

  /**
   * Receives the entity type from the subclass rather than fixing one, since T may be any
   * ExposureMetricLimit subtype.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  protected ExposureMetricLimitBuilderBase(IEntityType type) {
    super(type);
  }

  /**
   * Takes a boxed Boolean, so unlike a primitive flag setter it lets null be passed.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withAscendingLimitOrder(Boolean ascendingLimitOrder) {
    set(ExposureMetricLimit.ASCENDINGLIMITORDER_PROP.get(), ascendingLimitOrder);
    // thisAsB() returns this typed as B, which keeps chained calls on the subclass's type.
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withCurrency(Currency currency) {
    set(ExposureMetricLimit.CURRENCY_PROP.get(), currency);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withExposureMetricType(ExposureMetricIntSubtype exposureMetricType) {
    set(ExposureMetricLimit.EXPOSUREMETRICTYPE_PROP.get(), exposureMetricType);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withExposureTier(ExposureTier exposureTier) {
    set(ExposureMetricLimit.EXPOSURETIER_PROP.get(), exposureTier);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withMetricUnit(MetricUnit metricUnit) {
    set(ExposureMetricLimit.METRICUNIT_PROP.get(), metricUnit);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B onPolicyTypeMetricLimits(PolicyTypeMetricLimits policyTypeMetricLimits) {
    return onPolicyTypeMetricLimits(wrapBean(policyTypeMetricLimits));
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public B onPolicyTypeMetricLimits(ValueGenerator<? extends PolicyTypeMetricLimits> policyTypeMetricLimits) {
    set(ExposureMetricLimit.POLICYTYPEMETRICLIMITS_PROP.get(), policyTypeMetricLimits);
    return thisAsB();
  }

}
//CHECKSTYLE:ON
