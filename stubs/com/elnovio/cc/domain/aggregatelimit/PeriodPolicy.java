// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.aggregatelimit;

import com.elnovio.cc.domain.claim.archiving.ClaimInfo;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** Puts a claim's policy, or the claim info of an archived claim, in a policy period. */
public interface PeriodPolicy extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PeriodPolicy.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMINFO_PROP = PropertyHolder.column(PeriodPolicy.class, "ClaimInfo", ClaimInfo.class);
  PropertyHolder<IColumnPropertyInfo> POLICYPERIOD_PROP = PropertyHolder.column(PeriodPolicy.class, "PolicyPeriod", PolicyPeriod.class);

  Policy getPolicy();

  void setPolicy(Policy policy);

  void setPolicyPeriod(PolicyPeriod policyPeriod);
}
