// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.cc.domain.aggregatelimit.PolicyPeriod;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

import java.util.Date;

/** A policy, as a claim holds it. */
public interface Policy extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Policy.class);
  PropertyHolder<IColumnPropertyInfo> POLICYNUMBER_PROP = PropertyHolder.column(Policy.class, "PolicyNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPE_PROP = PropertyHolder.column(Policy.class, "PolicyType", PolicyType.class);
  PropertyHolder<IColumnPropertyInfo> EFFECTIVEDATE_PROP = PropertyHolder.column(Policy.class, "EffectiveDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> EXPIRATIONDATE_PROP = PropertyHolder.column(Policy.class, "ExpirationDate", Date.class);

  String getPolicyNumber();

  PolicyType getPolicyType();

  Date getEffectiveDate();

  Date getExpirationDate();

  /** Puts the policy in the period (see PolicyPeriod.addToPolicies). */
  default void addToPolicyPeriods(PolicyPeriod policyPeriod) {
    policyPeriod.addToPolicies(this);
  }
}
