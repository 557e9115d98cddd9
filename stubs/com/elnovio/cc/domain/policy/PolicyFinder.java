// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.policy.impl.PolicyNotFoundException;
import com.elnovio.cc.domain.policy.impl.PolicyNotUniqueException;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * The search of the policy system, which is outside this application. This stand-in searches the
 * policies in the database: those with the number and, when a loss type is given, of a policy
 * type that covers it (one of the policy type's lines of business belongs to the loss type).
 */
public class PolicyFinder {
  /** A summary, in a bundle of its own, of each policy that meets the criteria. */
  public IQueryBeanResult<PolicySummary> findPolicySummaries(PolicySearchCriteria criteria) {
    EntityBundleImpl bundle = new EntityBundleImpl();
    List<PolicySummary> summaries = new ArrayList<>();
    for (Policy policy : policies(criteria.getPolicyNumber(), criteria.getLossType())) {
      PolicySummary summary = (PolicySummary) PolicySummary.TYPE.newInstance(bundle);
      summary.setPolicyNumber(policy.getPolicyNumber());
      summary.setLossType(criteria.getLossType());
      summaries.add(summary);
    }
    return new Found<>(summaries);
  }

  /** The one policy, in a bundle of its own, that the summary's number and loss type find. */
  public Policy findPolicy(PolicySummary summary) throws PolicyNotFoundException, PolicyNotUniqueException {
    if (summary == null) {
      throw new PolicyNotFoundException("No policy summary to find the policy of");
    }
    List<Policy> policies = policies(summary.getPolicyNumber(), summary.getLossType());
    if (policies.isEmpty()) {
      throw new PolicyNotFoundException("No policy has number " + summary.getPolicyNumber());
    } else if (policies.size() > 1) {
      throw new PolicyNotUniqueException(policies.size() + " policies have number " + summary.getPolicyNumber());
    }
    return policies.get(0);
  }

  private static List<Policy> policies(String number, LossType lossType) {
    QueryImpl query = new QueryImpl(Policy.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(Policy.POLICYNUMBER_PROP.get(), number, true);
    List<Policy> policies = new ArrayList<>();
    for (Object policy : query.getProcessor()) {
      if (lossType == null || covers(((Policy) policy).getPolicyType(), lossType)) {
        policies.add((Policy) policy);
      }
    }
    return policies;
  }

  private static boolean covers(PolicyType policyType, LossType lossType) {
    if (policyType != null) {
      for (TypeKey lineOfBusiness : policyType.getCategories()) {
        if (lineOfBusiness.hasCategory(lossType)) {
          return true;
        }
      }
    }
    return false;
  }

  /** The beans found, in the order asked for. */
  private static final class Found<T> implements IQueryBeanResult<T> {
    private final List<T> _beans;
    private final List<IPropertyInfo> _orders = new ArrayList<>();

    private Found(List<T> beans) {
      _beans = beans;
    }

    public IQueryBeanResult<T> orderBy(IPropertyInfo property) {
      _orders.add(property);
      return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<T> beans() {
      List<T> sorted = new ArrayList<>(_beans);
      for (int i = _orders.size() - 1; i >= 0; i--) {
        IPropertyInfo property = _orders.get(i);
        sorted.sort(Comparator.comparing(bean -> (Comparable) property.getAccessor().getValue(bean), Comparator.nullsFirst(Comparator.naturalOrder())));
      }
      return sorted;
    }

    public Iterator<T> iterator() {
      return beans().iterator();
    }

    public T getFirstResult() {
      return _beans.isEmpty() ? null : beans().get(0);
    }

    public T getOnlyResult() {
      if (_beans.size() != 1) {
        throw new IllegalStateException("Expected one policy summary but found " + _beans.size());
      }
      return _beans.get(0);
    }
  }
}
