package gw.api.databuilder;

import com.elnovio.cc.domain.claim.metric.ClaimMetricLimit;
import com.elnovio.cc.domain.claim.metric.gen.ClaimMetricIntSubtype;
import com.elnovio.cc.domain.claim.tl.ClaimMetricCategory;
import com.elnovio.cc.domain.claim.tl.ClaimTier;
import com.elnovio.cc.domain.metric.PolicyTypeMetricLimits;
import com.elnovio.cc.domain.metric.tl.MetricUnit;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.pl.domain.currency.tl.Currency;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Generates a ClaimMetricLimit for use in test cases.
 *
 */
@PublishInGosu
public class ClaimMetricLimitBuilderBase<T extends ClaimMetricLimit, B extends ClaimMetricLimitBuilderBase<T, B>>
    extends CCDataBuilder<T, B>
{
  /**
   * Protected, so only subclasses construct this. They pass their concrete entity type, and B is
   * their own type, so chained calls keep returning the subclass builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  protected ClaimMetricLimitBuilderBase(IEntityType type)
  {
    super(type);
  }

  /**
   *
   * @param ascendingLimitOrder Value for AscendingLimitOrder
   * @return This builder with ascendingLimitOrder set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withAscendingLimitOrder(Boolean ascendingLimitOrder)
  {
    set(ClaimMetricLimit.ASCENDINGLIMITORDER_PROP.get(), ascendingLimitOrder);
    // thisAsB returns this builder typed as B. Methods a subclass adds stay callable after any
    // call from this base.
    return thisAsB();
  }

  /**
   * @param claimMetricCategory Value for claimMetricCategory
   * @return This builder with claimMetricCategory set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withClaimMetricCategory(ClaimMetricCategory claimMetricCategory)
  {
    set(ClaimMetricLimit.CLAIMMETRICCATEGORY_PROP.get(), claimMetricCategory);
    return thisAsB();
  }

  /**
   * @param claimMetricType Value for claimMetricType
   * @return This builder with claimMetricType set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withClaimMetricType(ClaimMetricIntSubtype claimMetricType)
  {
    set(ClaimMetricLimit.CLAIMMETRICTYPE_PROP.get(), claimMetricType);
    // Takes a ClaimMetricIntSubtype and stores it in CLAIMMETRICTYPE_PROP.
    return thisAsB();
  }

  /**
   * @param claimTier Value for claimTier
   * @return This builder with claimTier set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withClaimTier(ClaimTier claimTier)
  {
    set(ClaimMetricLimit.CLAIMTIER_PROP.get(), claimTier);
    return thisAsB();
  }

  /**
   * @param currency Value for currency
   * @return This builder with currency set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withCurrency(Currency currency)
  {
    set(ClaimMetricLimit.CURRENCY_PROP.get(), currency);
    return thisAsB();
  }

  /**
   * @param metricUnit Value for metricUnit
   * @return This builder with metricUnit set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withMetricUnit(MetricUnit metricUnit)
  {
    set(ClaimMetricLimit.METRICUNIT_PROP.get(), metricUnit);
    return thisAsB();
  }

  /**
   *
   * @param policyType PolicyType to find the unique set of PolicyTypeMetricLimits for
   * @return This builder with policyTypeMetricLimits set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B onPolicyTypeMetricLimitsWithPolicyType(PolicyType policyType)
  {
    // The cache lookup happens now, when this is called, not at build time. The limits it returns
    // are wrapped as a fixed value, so every entity built shares that one object.
    return onPolicyTypeMetricLimits(wrapBean(PolicyTypeMetricLimits.cache.limitsForPolicyType(policyType)));
  }

  /**
   *
   * @param policyTypeMetricLimits Value for policyTypeMetricLimits
   * @return This builder with policyTypeMetricLimits set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B onPolicyTypeMetricLimits(PolicyTypeMetricLimits policyTypeMetricLimits)
  {
    // Wraps the bean and delegates. All three onPolicyTypeMetricLimits paths end in the same
    // POLICYTYPEMETRICLIMITS_PROP set.
    return onPolicyTypeMetricLimits(wrapBean(policyTypeMetricLimits));
  }

  /**
   *
   * @param policyTypeMetricLimits PolicyTypeMetricLimits to use
   * @return This builder with policyTypeMetricLimits set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B onPolicyTypeMetricLimits(ValueGenerator<? extends PolicyTypeMetricLimits> policyTypeMetricLimits)
  {
    set(ClaimMetricLimit.POLICYTYPEMETRICLIMITS_PROP.get(), policyTypeMetricLimits);
    return thisAsB();
  }
}
