/*
 * Builds test MedicalContactStatus entities tied to a claim and, optionally, a claim contact.
 * Fixed values and generators are both recorded with set; the communication date and the info
 * source may come from static generators shared by every instance. uiReadyMedicalContactStatus
 * chains the claim generator, a generated date and a generated info source. Overloads taking a
 * bean wrap it with wrapBean and defer to the generator overload, so both paths end in the same
 * set call.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.MedicalContactStatus;
import com.elnovio.cc.domain.claim.tl.InfoSource;
import com.elnovio.cc.domain.claim.tl.MedicalTreatmentStatus;
import com.elnovio.cc.domain.claim.tl.TreatmentOutcome;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

/**
 * <p>Test data builder for {@link MedicalContactStatus}.</p>
 */
@PublishInGosu
public class MedicalContactStatusBuilder extends CCDataBuilder<MedicalContactStatus, MedicalContactStatusBuilder> {

  /**
   * Static and raw-typed: the past-date sequence and the InfoSource type-key sequence are shared
   * by all instances of this builder.
   */
  private static final ValueGenerator COMMUNICATION_DATE_GENERATOR = SequentialDateGenerator.past();
  private static final ValueGenerator INFO_SOURCE_GENERATOR = new SequentialTypeKeyGenerator(InfoSource.TYPE);
  
  /**
   * <p>Creates a new instance.</p>
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder() {
    super(MedicalContactStatus.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static MedicalContactStatusBuilder uiReadyMedicalContactStatus() {
    // The claim comes from CCBuilderUtil.EXISTING_OR_NEW_WORKERS_COMP_CLAIM_WITH_MEDICAL_DETAILS.
    // The claim contact is left unset, so withClaimContact must be chained when a test needs one.
    return new MedicalContactStatusBuilder()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_WORKERS_COMP_CLAIM_WITH_MEDICAL_DETAILS)
        .withUniqueCommunicationDate()
        .withRandomInfoSource();
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder onClaim(Claim claim) {
    return onClaim(wrapBean(claim));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(MedicalContactStatus.CLAIM_PROP.get(), claim);
    return this;
  }
  
  /**
   * Wraps the ClaimContact so it takes the same generator path as a builder-supplied contact.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder withClaimContact(ClaimContact claimContact) {
    return withClaimContact(wrapBean(claimContact));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder withClaimContact(ValueGenerator<? extends ClaimContact> claimContact) {
    set(MedicalContactStatus.CLAIMCONTACT_PROP.get(), claimContact);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder withCommunicationDate(Date communicationDate) {
    set(MedicalContactStatus.COMMUNICATIONDATE_PROP.get(), communicationDate);
    return this;
  }
  
  /**
   * Uses COMMUNICATION_DATE_GENERATOR instead of a fixed date; withCommunicationDate writes the
   * same property key.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder withUniqueCommunicationDate() {
    set(MedicalContactStatus.COMMUNICATIONDATE_PROP.get(), COMMUNICATION_DATE_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder withInfoSource(InfoSource infoSource) {
    set(MedicalContactStatus.INFOSOURCE_PROP.get(), infoSource);
    return this;
  }
  
  /**
   * The info source comes from INFO_SOURCE_GENERATOR, a SequentialTypeKeyGenerator over
   * InfoSource.TYPE, not from a fixed value.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder withRandomInfoSource() {
    set(MedicalContactStatus.INFOSOURCE_PROP.get(), INFO_SOURCE_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder withMedicalTreatmentStatus(MedicalTreatmentStatus medicalTreatmentStatus) {
    set(MedicalContactStatus.MEDICALTREATMENTSTATUS_PROP.get(), medicalTreatmentStatus);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder withNextFollowUpDate(Date nextFollowUpDate) {
    set(MedicalContactStatus.NEXTFOLLOWUPDATE_PROP.get(), nextFollowUpDate);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalContactStatusBuilder withTreatmentOutcome(TreatmentOutcome treatmentOutcome) {
    set(MedicalContactStatus.TREATMENTOUTCOME_PROP.get(), treatmentOutcome);
    return this;
  }

}
