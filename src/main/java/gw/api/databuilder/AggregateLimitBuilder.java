/*
 * Builds AggregateLimit beans. create sets the limit type and value type together, and the other
 * methods add an amount, a policy period and coverage lines. Each method returns the builder for
 * chaining.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.aggregatelimit.AggregateLimit;
import com.elnovio.cc.domain.aggregatelimit.PolicyPeriod;
import com.elnovio.cc.domain.aggregatelimit.tl.AggregateLimitType;
import com.elnovio.cc.domain.aggregatelimit.tl.AggregateType;

import gw.api.financials.CurrencyAmount;

import java.math.BigDecimal;

public class AggregateLimitBuilder extends CCDataBuilder<AggregateLimit, AggregateLimitBuilder> {

  public AggregateLimitBuilder() {
    super(AggregateLimit.TYPE.get());
  }

  public static AggregateLimitBuilder create(AggregateLimitType limitType, AggregateType valueType) {
    return new AggregateLimitBuilder().withLimitType(limitType).withValueType(valueType);
  }

  public AggregateLimitBuilder withLimitType(AggregateLimitType type) {
    set(AggregateLimit.LIMITTYPE_PROP.get(), type);
    return this;
  }

  public AggregateLimitBuilder withValueType(AggregateType type) {
    set(AggregateLimit.VALUETYPE_PROP.get(), type);
    return this;
  }

  public AggregateLimitBuilder withLimitAmount(BigDecimal amount) {
    set(AggregateLimit.LIMITAMOUNT_PROP.get(), CurrencyAmount.wrap(amount));
    return this;
  }

  public AggregateLimitBuilder withCoverageLine(CoverageLineLimitBuilder coverageLine) {
    // addArrayElement appends rather than replaces, so each call adds one more coverage line. The
    // element is given as a builder, not a finished bean.
    addArrayElement(AggregateLimit.COVERAGELINES_PROP.get(), coverageLine);
    return this;
  }

  public AggregateLimitBuilder onPolicyPeriod(PolicyPeriod policyPeriod) {
    // wrapBean turns a fixed PolicyPeriod into a generator, so both overloads write
    // POLICYPERIOD_PROP through the method below.
    return onPolicyPeriod(wrapBean(policyPeriod));
  }

  /**
   * This overload lets the period come from any generator instead of one fixed bean.
   */
  public AggregateLimitBuilder onPolicyPeriod(ValueGenerator<? extends PolicyPeriod> policyPeriod) {
    set(AggregateLimit.POLICYPERIOD_PROP.get(), policyPeriod);
    return this;
  }
}
