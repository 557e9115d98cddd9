/*
 * Builds Endorsement entities fluently. Each with method hands its value to the inherited set
 * under an Endorsement property key and returns this for chaining. onPolicy links the endorsement
 * to a Policy, given either as a ready instance wrapped with wrapBean or as a ValueGenerator.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.Endorsement;
import com.elnovio.cc.domain.policy.Policy;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class EndorsementBuilder extends CCDataBuilder<Endorsement, EndorsementBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public EndorsementBuilder() {
    super(Endorsement.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EndorsementBuilder withComments(String comments) {
    set(Endorsement.COMMENTS_PROP.get(), comments);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EndorsementBuilder withDescription(String description) {
    set(Endorsement.DESCRIPTION_PROP.get(), description);
    return this;
  }

  /**
   * Effective and expiration dates are set separately; nothing here checks that one precedes the
   * other.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EndorsementBuilder withEffectiveDate(Date effectiveDate) {
    set(Endorsement.EFFECTIVEDATE_PROP.get(), effectiveDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EndorsementBuilder withExpirationDate(Date expirationDate) {
    set(Endorsement.EXPIRATIONDATE_PROP.get(), expirationDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EndorsementBuilder withFormNumber(String formNumber) {
    set(Endorsement.FORMNUMBER_PROP.get(), formNumber);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EndorsementBuilder onPolicy(Policy policy) {
    // Delegates to the generator overload, so both forms reach one set call on POLICY_PROP.
    return onPolicy(wrapBean(policy));
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public EndorsementBuilder onPolicy(ValueGenerator<? extends Policy> policy) {
    set(Endorsement.POLICY_PROP.get(), policy);
    return this;
  }

}
