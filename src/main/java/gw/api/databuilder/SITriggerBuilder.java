/*
 * Builds SITrigger entities with a claim, an optional exposure, a point value, a description and
 * additional information. The exposure setter also sets the claim from that exposure, so calling
 * onClaim afterwards can point the trigger at a different claim than its exposure's.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.SITrigger;
import com.elnovio.cc.domain.exposure.Exposure;

public class SITriggerBuilder extends CCDataBuilder<SITrigger, SITriggerBuilder> {
  public SITriggerBuilder() {
    super(SITrigger.TYPE.get());
  }

  public SITriggerBuilder onClaim(Claim claim) {
    set(SITrigger.CLAIM_PROP.get(), claim);
    return this;
  }

  /**
   * Sets the exposure and also links the trigger to the exposure's claim.
   */
  public SITriggerBuilder onExposure(Exposure exposure) {
    set(SITrigger.EXPOSURE_PROP.get(), exposure);
    // A null exposure throws NullPointerException here, after the exposure property has already
    // been set.
    return onClaim(exposure.getClaim());
  }

  public SITriggerBuilder withPointValue(int pointValue) {
    set(SITrigger.POINTVALUE_PROP.get(), pointValue);
    return this;
  }

  public SITriggerBuilder withTriggerDescription(String triggerDescription) {
    set(SITrigger.TRIGGERDESCRIPTION_PROP.get(), triggerDescription);
    return this;
  }

  public SITriggerBuilder withAdditionalInformation(String information) {
    set(SITrigger.ADDITIONALINFORMATION_PROP.get(), information);
    return this;
  }
}
