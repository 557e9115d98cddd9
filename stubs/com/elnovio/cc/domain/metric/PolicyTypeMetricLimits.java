// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.metric;

import com.elnovio.cc.domain.claim.metric.ClaimMetricLimit;
import com.elnovio.cc.domain.exposure.metric.ExposureMetricLimit;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The claim and exposure metric limits of one policy type; each policy type has one. */
public interface PolicyTypeMetricLimits extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PolicyTypeMetricLimits.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPE_PROP = PropertyHolder.column(PolicyTypeMetricLimits.class, "PolicyType", PolicyType.class);
  PropertyHolder<IArrayPropertyInfo> CLAIMMETRICLIMITS_PROP = PropertyHolder.array(PolicyTypeMetricLimits.class, "ClaimMetricLimits", ClaimMetricLimit.class, "PolicyTypeMetricLimits");
  PropertyHolder<IArrayPropertyInfo> EXPOSUREMETRICLIMITS_PROP = PropertyHolder.array(PolicyTypeMetricLimits.class, "ExposureMetricLimits", ExposureMetricLimit.class, "PolicyTypeMetricLimits");

  /** The limits of each policy type, found once. */
  Cache cache = new Cache();

  PolicyType getPolicyType();

  void setPolicyType(PolicyType policyType);

  ClaimMetricLimit[] getClaimMetricLimits();

  ExposureMetricLimit[] getExposureMetricLimits();

  /** The limits by policy type, as the database holds them; those of a policy type not there yet are made (and committed) when first asked for. */
  final class Cache {
    private final Map<PolicyType, PolicyTypeMetricLimits> _byPolicyType = new ConcurrentHashMap<>();

    private Cache() {
    }

    public PolicyTypeMetricLimits limitsForPolicyType(PolicyType policyType) {
      if (policyType == null) {
        throw new IllegalArgumentException("Metric limits are kept by policy type; none given");
      }
      return _byPolicyType.computeIfAbsent(policyType, Cache::findOrMake);
    }

    private static PolicyTypeMetricLimits findOrMake(PolicyType policyType) {
      QueryImpl query = new QueryImpl(TYPE.get());
      query.getPrimaryTableObject().getRestriction().compareEquals(POLICYTYPE_PROP.get(), policyType, true);
      PolicyTypeMetricLimits limits = (PolicyTypeMetricLimits) query.getProcessor().getFirstResult();
      if (limits == null) {
        EntityBundleImpl bundle = new EntityBundleImpl();
        limits = (PolicyTypeMetricLimits) bundle.newBeanInstance(TYPE.get());
        limits.setPolicyType(policyType);
        bundle.commit();
      }
      return limits;
    }
  }
}
