package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.DrugPrescribed;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

/**
 * Builds DrugPrescribed beans; a unique drug name is assigned by default.
 */
@PublishInGosu
public class DrugPrescribedBuilder
    extends CCDataBuilder<DrugPrescribed, DrugPrescribedBuilder> {

  /**
   * Static, so one sequence is shared by every builder instance, and generated names, each
   * prefixed "DrugName", do not repeat across builders in the same run.
   */
  private static final ValueGenerator DRUG_NAME_GENERATOR = SequentialStringGenerator.withPrefix("DrugName");

  /**
   * Create a new DrugPrescribedBuilder.
   * <p/>
   * Assigns a unique {@link ValueGenerator} for the bean's DrugName.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DrugPrescribedBuilder() {
    super(DrugPrescribed.TYPE.get());

    // withDrugName sets the same property, so calling it afterwards puts an explicit name in place
    // of this default.
    withUniqueDrugName();
  }

  /**
   * Returns a DrugPrescribedBuilder that's ready to put into the UI. Will reuse an existing claim if one exists.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static DrugPrescribedBuilder uiReadyDrugPrescribed() {
    // withDoctorFromClaim's populator throws when the claim is null as it runs, so a claim is
    // supplied here. An existing workers' comp claim may be reused across calls.
    return new DrugPrescribedBuilder()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_WORKERS_COMP_CLAIM_WITH_MEDICAL_DETAILS)
        .withDoctorFromClaim();
  }

  /**
   * Specify the Claim that has the DrugPrescribed bean to be built.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DrugPrescribedBuilder onClaim(Claim claim) {
    return onClaim(wrapBean(claim));
  }

  /**
   * Specify the Claim that has the DrugPrescribed bean to be built.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DrugPrescribedBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(DrugPrescribed.CLAIM_PROP.get(), claim);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DrugPrescribedBuilder withClaimContact(ClaimContact claimContact) {
    return withClaimContact(wrapBean(claimContact));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DrugPrescribedBuilder withClaimContact(ValueGenerator<? extends ClaimContact> claimContact) {
    set(DrugPrescribed.CLAIMCONTACT_PROP.get(), claimContact);

    return this;
  }

  /**
   * Use the claim's doctor as the ClaimContact when the builder is committed.
   * The doctor is fetched from the claim, or created if none exists yet.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DrugPrescribedBuilder withDoctorFromClaim() {
    // Registered as a populator rather than a plain value, so the doctor is resolved from the
    // claim at build time, not when this method is called.
    addPopulator(DrugPrescribed.CLAIMCONTACT_PROP.get(),
        new AbstractBeanPopulator<DrugPrescribed>() {
          @Override
          protected void execute(DrugPrescribed drugPrescribed, Object[] vals) {
            // Read from the bean, so the claim property must already be populated when this
            // populator runs.
            final Claim claim = drugPrescribed.getClaim();
            if(claim == null) {
              throw new IllegalStateException(
                  "Can only call withDoctorFromClaim() after claim has been set, " +
                  "for example by calling onClaim()");
            } else {
              // getOrCreateDoctor may add a doctor to the claim. The claim's ClaimContact for that
              // doctor becomes the value.
              drugPrescribed.setClaimContact(
                  claim.getClaimContact(CCBuilderUtil.getOrCreateDoctor(claim))
              );
            }
          }
        });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DrugPrescribedBuilder withDatePrescribed(Date datePrescribed) {
    set(DrugPrescribed.DATEPRESCRIBED_PROP.get(), datePrescribed);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DrugPrescribedBuilder withDateScriptExpires(Date dateScriptExpires) {
    set(DrugPrescribed.DATESCRIPTEXPIRES_PROP.get(), dateScriptExpires);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DrugPrescribedBuilder withDrugName(String drugName) {
    set(DrugPrescribed.DRUGNAME_PROP.get(), drugName);

    return this;
  }

  /**
   * Automatically generate a unique DrugName with each commit().
   * This method is invoked by default.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DrugPrescribedBuilder withUniqueDrugName() {
    set(DrugPrescribed.DRUGNAME_PROP.get(), DRUG_NAME_GENERATOR);

    return this;
  }
}
