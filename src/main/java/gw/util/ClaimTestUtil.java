/*
 * Gives scripts a way to attach a policy to a claim by calling the claim's setter.
 */
package gw.util;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.policy.Policy;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

@PublishInGosu
public class ClaimTestUtil {
  @Scriptable
  public static void setPolicy(Claim claim, Policy policy) {
    claim.setPolicy(policy);
  }
}
