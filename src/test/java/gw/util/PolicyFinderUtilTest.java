/*
 * These tests cover PolicyFinderUtil.findPolicy, which looks up a committed policy by number,
 * optionally narrowed to policies whose type covers a given loss type. It throws
 * IllegalArgumentException when no policy or more than one policy matches.
 */
package gw.util;

import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.transaction.Bundle;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class PolicyFinderUtilTest {

  /**
   * Builds an uncommitted policy in the given bundle with only its number and policy type set, so
   * the caller must commit before searching.
   */
  private static Policy policy(Bundle bundle, String number, String policyType) {
    Policy policy = (Policy) Policy.TYPE.newInstance(bundle.getBundle());
    Policy.POLICYNUMBER_PROP.get().getAccessor().setValue(policy, number);
    Policy.POLICYTYPE_PROP.get().getAccessor().setValue(policy, PolicyType.getTypeKey(policyType));
    return policy;
  }

  private static void assertRefused(String number, LossType lossType, String message) {
    try {
      PolicyFinderUtil.findPolicy(number, lossType);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals(message, e.getMessage());
    }
  }

  @Test
  public void findsACommittedPolicyByNumberAndByTheLossTypeItCovers() {
    Bundle bundle = new EntityBundleImpl();
    Policy single = policy(bundle, "FIND-1", "auto_per");
    Policy auto = policy(bundle, "FIND-2", "auto_comm");
    // Two policies share FIND-2, so only the loss type can tell them apart.
    Policy property = policy(bundle, "FIND-2", "prop_comm");
    bundle.commit();

    // The one-argument form succeeds here because FIND-1 matches a single policy.
    assertEquals(single.getId(), PolicyFinderUtil.findPolicy("FIND-1").getId());
    assertEquals(single.getId(), PolicyFinderUtil.findPolicy("FIND-1", LossType.getTypeKey("AUTO")).getId());
    assertEquals(auto.getId(), PolicyFinderUtil.findPolicy("FIND-2", LossType.getTypeKey("AUTO")).getId());
    // prop_comm covers PR through either of its lines of business
    assertEquals(property.getId(), PolicyFinderUtil.findPolicy("FIND-2", LossType.getTypeKey("PR")).getId());
    // With a null loss type both FIND-2 policies match, so the lookup is refused as not unique.
    assertRefused("FIND-2", null, "Policy FIND-2 is not unique");
    // FIND-1 exists but auto_per does not cover WC, and that gives the same message as a number
    // that does not exist at all.
    assertRefused("FIND-1", LossType.getTypeKey("WC"), "Could not find policy FIND-1");
    assertRefused("FIND-0", null, "Could not find policy FIND-0");
  }
}
