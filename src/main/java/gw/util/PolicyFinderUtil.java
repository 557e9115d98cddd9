/*
 * Finds one Policy by policy number, optionally narrowed by loss type, through the platform policy
 * finder. It builds search criteria in a new bundle, takes the first matching summary and resolves
 * that summary to a full policy. Not-found and not-unique exceptions from the finder become
 * IllegalArgumentException naming the number.
 */
package gw.util;

import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.PolicySearchCriteria;
import com.elnovio.cc.domain.policy.PolicySummary;
import com.elnovio.cc.domain.policy.impl.PolicyNotFoundException;
import com.elnovio.cc.domain.policy.impl.PolicyNotUniqueException;
import com.elnovio.cc.system.dependency.CCDependencies;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

@PublishInGosu
public class PolicyFinderUtil {
  @Scriptable
  public static Policy findPolicy(String number) {
    // A null loss type leaves that criterion unset, so the search is filtered by the number alone.
    return findPolicy(number, null);
  }

  @Scriptable
  public static Policy findPolicy(String number, LossType lossType) {

    // Find the policy to use
    PolicySearchCriteria searchCriteria =
            (PolicySearchCriteria) PolicySearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    if (lossType != null) searchCriteria.setLossType(lossType);
    searchCriteria.setPolicyNumber(number);

    IQueryBeanResult qp = CCDependencies.getPolicyFinder().findPolicySummaries(searchCriteria);
    // Only the first summary is used; any further matches are ignored.
    PolicySummary summary = (PolicySummary) qp.getFirstResult();

    Policy policy = null;
    try {
      policy = CCDependencies.getPolicyFinder().findPolicy(summary);
    } catch (PolicyNotFoundException e) {
      throw new IllegalArgumentException("Could not find policy " + number);
    } catch (PolicyNotUniqueException e) {
      throw new IllegalArgumentException("Policy " + number + " is not unique");
    }

    return policy;
  }
}
