/*
 * Configures MedicalTreatment entities through chained calls, each recording a value or value
 * generator for one property on the inherited builder state and returning the same builder.
 * uiReadyMedicalTreatment chains a claim generator, a generated action date, the claim's doctor
 * and a generated approved treatment. withDoctorFromClaim instead registers a populator that reads
 * the treatment's claim when it runs, so a claim must be set by then.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.MedicalTreatment;
import com.elnovio.cc.domain.claim.tl.ApprovedTreatment;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class MedicalTreatmentBuilder extends CCDataBuilder<MedicalTreatment, MedicalTreatmentBuilder> {

  /**
   * Static, so every MedicalTreatmentBuilder shares one date sequence; each builder that uses
   * withUniqueActionDate draws from this same generator rather than starting its own.
   */
  private static final ValueGenerator ACTION_DATE_GENERATOR = SequentialDateGenerator.past();
  /**
   * Also static and shared across builders; it steps through ApprovedTreatment type keys in
   * sequence.
   */
  private static final ValueGenerator APPROVED_TREATMENT_GENERATOR = new SequentialTypeKeyGenerator(ApprovedTreatment.TYPE);

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder() {
    super(MedicalTreatment.TYPE.get());
    }

  @Scriptable (ScriptabilityModifier.ALL)
  public static MedicalTreatmentBuilder uiReadyMedicalTreatment() {
    // The chain calls onClaim before withDoctorFromClaim, the order that method's Javadoc
    // requires.
    return new MedicalTreatmentBuilder().onClaim(CCBuilderUtil.EXISTING_OR_NEW_WORKERS_COMP_CLAIM_WITH_MEDICAL_DETAILS)
        .withUniqueActionDate()
        .withDoctorFromClaim()
        .withRandomApprovedTreatment();
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withActionDate(Date actionDate) {
    set(MedicalTreatment.ACTIONDATE_PROP.get(), actionDate);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withUniqueActionDate() {
    set(MedicalTreatment.ACTIONDATE_PROP.get(), ACTION_DATE_GENERATOR);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withApprovedTreatment(ApprovedTreatment approvedTreatment) {
    set(MedicalTreatment.APPROVEDTREATMENT_PROP.get(), approvedTreatment);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withRandomApprovedTreatment() {
    set(MedicalTreatment.APPROVEDTREATMENT_PROP.get(), APPROVED_TREATMENT_GENERATOR);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder onClaim(Claim claim) {
    // wrapBean turns the concrete claim into a ValueGenerator so both overloads store the claim
    // through the same set call.
    return onClaim(wrapBean(claim));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(MedicalTreatment.CLAIM_PROP.get(), claim);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withClaimContact(ClaimContact claimContact) {
    return withClaimContact(wrapBean(claimContact));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withClaimContact(ValueGenerator<? extends ClaimContact> claimContact) {
    set(MedicalTreatment.CLAIMCONTACT_PROP.get(), claimContact);
    return this;
  }

  /**
   * Sets the doctor from the claim to this medical treatment. If no doctor exists on the claim, one is created.
   * Note that this method can only be called *after* having called any of the "onClaim()" methods.
   * @return this builder
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withDoctorFromClaim() {
    // The populator is registered against CLAIMCONTACT_PROP; when it executes it finds or creates
    // a doctor on the treatment's claim via CCBuilderUtil.getOrCreateDoctor and stores that
    // doctor's ClaimContact from claim.getClaimContact.
    addPopulator(MedicalTreatment.CLAIMCONTACT_PROP.get(),
        new AbstractBeanPopulator<MedicalTreatment>() {
          @Override
          protected void execute(MedicalTreatment treatment, Object[] vals) {
            Claim claim = treatment.getClaim();
            // The claim is checked when the populator executes, not when withDoctorFromClaim is
            // called, so a missing claim surfaces only when the populator runs.
            if (claim == null) {
              throw new IllegalStateException("Can only call withDoctorFromClaim() after claim has been set, for example by calling onClaim()");
            }
            treatment.setClaimContact(claim.getClaimContact(CCBuilderUtil.getOrCreateDoctor(claim)));
          }
        }
    );
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withICD91(String iCD91) {
    set(MedicalTreatment.ICD91_PROP.get(), iCD91);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withICD92(String iCD92) {
    set(MedicalTreatment.ICD92_PROP.get(), iCD92);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withICD93(String iCD93) {
    set(MedicalTreatment.ICD93_PROP.get(), iCD93);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withICD94(String iCD94) {
    set(MedicalTreatment.ICD94_PROP.get(), iCD94);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public MedicalTreatmentBuilder withTreatmentQuantity(int treatmentQuantity) {
    set(MedicalTreatment.TREATMENTQUANTITY_PROP.get(), treatmentQuantity);
    return this;
  }
}
