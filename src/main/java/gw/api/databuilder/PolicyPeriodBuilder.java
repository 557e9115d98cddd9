/*
 * Builds PolicyPeriod beans by recording scalar values with set and list entries with
 * addArrayElement on the base builder. Each bean overload wraps its argument with wrapBean and
 * delegates to the ValueGenerator overload. onPolicy copies type, number and dates from a Policy
 * at call time, and adds a populator that adds the built period to that Policy. withPolicy(Policy)
 * adds a populator that goes the other way and adds the Policy to the period's own policies.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.aggregatelimit.AggregateLimit;
import com.elnovio.cc.domain.aggregatelimit.CoverageLine;
import com.elnovio.cc.domain.aggregatelimit.PeriodPolicy;
import com.elnovio.cc.domain.aggregatelimit.PolicyPeriod;
import com.elnovio.cc.domain.aggregatelimit.tl.PolicyPeriodType;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.tl.PolicyType;

import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.DateUtil;

import java.util.Date;

public class PolicyPeriodBuilder extends CCDataBuilder<PolicyPeriod, PolicyPeriodBuilder> {

  public PolicyPeriodBuilder() {
    super(PolicyPeriod.TYPE.get());
  }

  public PolicyPeriodBuilder withPolicyType(PolicyType policyType) {
    set(PolicyPeriod.POLICYTYPE_PROP.get(), policyType);
    return this;
  }

  public PolicyPeriodBuilder withPolicyPeriodType(PolicyPeriodType policyPeriodType) {
    set(PolicyPeriod.POLICYPERIODTYPE_PROP.get(), policyPeriodType);
    return this;
  }

  public PolicyPeriodBuilder withEffectiveDate(Date effectiveDate) {
    set(PolicyPeriod.EFFECTIVEDATE_PROP.get(), effectiveDate);
    return this;
  }

  public PolicyPeriodBuilder withExpirationDate(Date expirationDate) {
    set(PolicyPeriod.EXPIRATIONDATE_PROP.get(), expirationDate);
    return this;
  }

  public PolicyPeriodBuilder withAggregateLimit(AggregateLimit aggregateLimit) {
    // Wrapping lets a fixed bean and a generated value share the one array-append path below; each
    // call adds one more element rather than replacing earlier ones.
    return withAggregateLimit(wrapBean(aggregateLimit));
  }

  public PolicyPeriodBuilder withAggregateLimit(ValueGenerator<? extends AggregateLimit> aggregateLimit) {
    addArrayElement(PolicyPeriod.AGGREGATELIMITS_PROP.get(), aggregateLimit);
    return this;
  }

  public PolicyPeriodBuilder withCoverageLine(CoverageLine coverageLine) {
    return withCoverageLine(wrapBean(coverageLine));
  }

  public PolicyPeriodBuilder withCoverageLine(ValueGenerator<? extends CoverageLine> coverageLine) {
    addArrayElement(PolicyPeriod.COVERAGELINES_PROP.get(), coverageLine);
    return this;
  }

  public PolicyPeriodBuilder effectiveTodayForFiveDays() {

    // The effective date is the start of today and the expiration date is five business days after
    // the current date.
    withEffectiveDate(DateUtil.trimToMidnight(DateUtil.currentDate()));
    // DateUtil.currentDate() is read separately for each date. Only the effective date is trimmed
    // to midnight, so the expiration date keeps the current time of day.
    withExpirationDate(DateUtil.addBusinessDays(DateUtil.currentDate(), 5));

    return this;
  }

  public PolicyPeriodBuilder withPolicyNumber(String policyNumber) {
    set(PolicyPeriod.POLICYNUMBER_PROP.get(), policyNumber);
    return this;
  }

  public PolicyPeriodBuilder withPolicySuffix(String suffix) {
    set(PolicyPeriod.POLICYSUFFIX_PROP.get(), suffix);
    return this;
  }

  public PolicyPeriodBuilder withPolicy(PeriodPolicy periodPolicy) {
    return withPolicy(wrapBean(periodPolicy));
  }

  public PolicyPeriodBuilder withPolicy(ValueGenerator<? extends PeriodPolicy> periodPolicy) {
    addArrayElement(PolicyPeriod.POLICIES_PROP.get(), periodPolicy);
    return this;
  }

  public PolicyPeriodBuilder withAccount(String account) {
    set(PolicyPeriod.ACCOUNT_PROP.get(), account);
    return this;
  }

  /**
   * Initializes the PolicyPeriod fields based on the {@link com.elnovio.cc.domain.policy.Policy}
   * and adds the {@link PolicyPeriod} to the {@link com.elnovio.cc.domain.policy.Policy}.
   */
  public PolicyPeriodBuilder onPolicy(Policy policy) {

    // These values are read from the policy now, not when the period is built. Later changes to
    // the policy are not copied, and a null policy fails here with a NullPointerException.
    withPolicyType(policy.getPolicyType());
    withPolicyPeriodType(PolicyPeriodType.TC_POLICY.get());
    withPolicyNumber(policy.getPolicyNumber());
    withEffectiveDate(policy.getEffectiveDate());
    withExpirationDate(policy.getExpirationDate());

    // The populator is registered under the fixed key Integer.MAX_VALUE. It captures the policy
    // argument and calls addToPolicies... on the policy with the finished period object.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(PolicyPeriod policyPeriod) {
        policy.addToPolicyPeriods(policyPeriod);
      }
    });

    return this;
  }

  public PolicyPeriodBuilder withPolicy(final Policy policy) {
    // Unlike withPolicy(PeriodPolicy), which appends an array element to the policies property,
    // this populator calls addToPolicies directly on the period with the given Policy.
    addPopulator(new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(PolicyPeriod policyPeriod) {
        policyPeriod.addToPolicies(policy);
      }
    });
    return this;
  }
}
