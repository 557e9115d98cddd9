// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.aggregatelimit;

import com.elnovio.cc.domain.aggregatelimit.tl.PolicyPeriodType;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

import java.util.Date;

/**
 * A period of a policy over which aggregate limits count, with its coverage lines and the
 * policies of the claims in it (each through a PeriodPolicy).
 */
public interface PolicyPeriod extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PolicyPeriod.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPE_PROP = PropertyHolder.column(PolicyPeriod.class, "PolicyType", PolicyType.class);
  PropertyHolder<IColumnPropertyInfo> POLICYPERIODTYPE_PROP = PropertyHolder.column(PolicyPeriod.class, "PolicyPeriodType", PolicyPeriodType.class);
  PropertyHolder<IColumnPropertyInfo> EFFECTIVEDATE_PROP = PropertyHolder.column(PolicyPeriod.class, "EffectiveDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> EXPIRATIONDATE_PROP = PropertyHolder.column(PolicyPeriod.class, "ExpirationDate", Date.class);
  PropertyHolder<IArrayPropertyInfo> AGGREGATELIMITS_PROP = PropertyHolder.array(PolicyPeriod.class, "AggregateLimits", AggregateLimit.class);
  PropertyHolder<IArrayPropertyInfo> COVERAGELINES_PROP = PropertyHolder.array(PolicyPeriod.class, "CoverageLines", CoverageLine.class);
  PropertyHolder<IColumnPropertyInfo> POLICYNUMBER_PROP = PropertyHolder.column(PolicyPeriod.class, "PolicyNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> POLICYSUFFIX_PROP = PropertyHolder.column(PolicyPeriod.class, "PolicySuffix", String.class);
  PropertyHolder<IArrayPropertyInfo> POLICIES_PROP = PropertyHolder.array(PolicyPeriod.class, "Policies", PeriodPolicy.class);
  PropertyHolder<IColumnPropertyInfo> ACCOUNT_PROP = PropertyHolder.column(PolicyPeriod.class, "Account", String.class);

  PeriodPolicy[] getPolicies();

  /** Puts the policy in this period through a new PeriodPolicy, unless one already puts it here. */
  default void addToPolicies(Policy policy) {
    for (PeriodPolicy periodPolicy : getPolicies()) {
      if (periodPolicy.getPolicy() == policy) {
        return;
      }
    }
    PeriodPolicy periodPolicy = (PeriodPolicy) PeriodPolicy.TYPE.newInstance(getBundle());
    periodPolicy.setPolicy(policy);
    periodPolicy.setPolicyPeriod(this);
  }
}
