/*
 * Gosu-published builder for LargeLossThreshold. It records the policy type, threshold amount and
 * notification type through set() for the base builder to apply at creation. The methods return
 * this, so they chain.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.LargeLossThreshold;
import com.elnovio.cc.domain.claim.tl.LargeLossNotificationType;
import com.elnovio.cc.domain.policy.tl.PolicyType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

import java.math.BigDecimal;

@PublishInGosu
public class LargeLossThresholdBuilder extends CCDataBuilder<LargeLossThreshold, LargeLossThresholdBuilder> {
  @Scriptable(ALL)
  public LargeLossThresholdBuilder() {
    super(LargeLossThreshold.TYPE.get());
  }

  @Scriptable(ALL)
  public LargeLossThresholdBuilder withPolicyType(PolicyType policyType){
    set(LargeLossThreshold.POLICYTYPE_PROP.get(), policyType);
    return this;
  }

  @Scriptable(ALL)
  public LargeLossThresholdBuilder withThresholdValue(BigDecimal value){
    set(LargeLossThreshold.THRESHOLDVALUE_PROP.get(), value);
    return this;
  }

  @Scriptable(ALL)
  public LargeLossThresholdBuilder withNotificationType(LargeLossNotificationType notificationType){
    set(LargeLossThreshold.NOTIFICATIONTYPE_PROP.get(), notificationType);
    return this;
  }

}
