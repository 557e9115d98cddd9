/*
 * Builds Evaluation entities fluently. Setters pass values to the inherited set under Evaluation
 * property keys and return this. Links to a claim, claim contact, exposure or matter accept an
 * instance, wrapped with wrapBean, or a ValueGenerator. The static uiReadyEvaluation chains three
 * calls to give a preset builder with a claim, a generated name and an amount. A name is either
 * fixed by the caller through withName or drawn, through withUniqueName, from a sequential
 * generator shared by every instance.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.Evaluation;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.matter.Matter;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;

@PublishInGosu
public class EvaluationBuilder extends CCDataBuilder<Evaluation, EvaluationBuilder> {

  /**
   * Static, so one generator with the prefix "Name" serves every EvaluationBuilder and every
   * withUniqueName call, rather than each builder starting its own sequence.
   */
  private static final ValueGenerator NAME_GENERATOR = SequentialStringGenerator.withPrefix("Name");


  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder() {
    super(Evaluation.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static EvaluationBuilder uiReadyEvaluation() {
    // Uses CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM as the claim generator, a generated unique
    // name and an amount of 200 wrapped as a CurrencyAmount. new BigDecimal(200) built from an int
    // is exact, with scale 0. Further with calls can follow on the returned builder.
    return new EvaluationBuilder()
               .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM)
               .withUniqueName()
               .withAmount(CurrencyAmount.wrap(new BigDecimal(200)));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withAmount(CurrencyAmount amount) {
    set(Evaluation.AMOUNT_PROP.get(), amount);
    return this;
  }

  /**
   * Liability values are BigDecimal, not CurrencyAmount like the money fields around them; the
   * same holds for insured and other liability.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withClaimantLiability(BigDecimal claimantLiability) {
    set(Evaluation.CLAIMANTLIABILITY_PROP.get(), claimantLiability);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withClmtOutOfPocket(CurrencyAmount clmtOutOfPocket) {
    set(Evaluation.CLMTOUTOFPOCKET_PROP.get(), clmtOutOfPocket);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withDiagnostic(CurrencyAmount diagnostic) {
    set(Evaluation.DIAGNOSTIC_PROP.get(), diagnostic);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withFutureMedical(CurrencyAmount futureMedical) {
    set(Evaluation.FUTUREMEDICAL_PROP.get(), futureMedical);
    return this;
  }

  /**
   * Low, likely and high are set independently; no ordering among them is checked here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withHigh(CurrencyAmount high) {
    set(Evaluation.HIGH_PROP.get(), high);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withHospitalER(CurrencyAmount hospitalER) {
    set(Evaluation.HOSPITALER_PROP.get(), hospitalER);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withInsuredLiability(BigDecimal insuredLiability) {
    set(Evaluation.INSUREDLIABILITY_PROP.get(), insuredLiability);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withLikely(CurrencyAmount likely) {
    set(Evaluation.LIKELY_PROP.get(), likely);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withLow(CurrencyAmount low) {
    set(Evaluation.LOW_PROP.get(), low);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withMedicalEquipment(CurrencyAmount medicalEquipment) {
    set(Evaluation.MEDICALEQUIPMENT_PROP.get(), medicalEquipment);
    return this;
  }

  /**
   * Writes the same NAME_PROP that withUniqueName fills from the generator, so the two are
   * alternatives for one field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withName(String name) {
    set(Evaluation.NAME_PROP.get(), name);
    return this;
  }

  /**
   * Passes the shared generator itself, not a string, so the name comes from NAME_GENERATOR rather
   * than from the caller.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withUniqueName() {
    set(Evaluation.NAME_PROP.get(), NAME_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withOther(CurrencyAmount other) {
    set(Evaluation.OTHER_PROP.get(), other);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withOtherLiability(BigDecimal otherLiability) {
    set(Evaluation.OTHERLIABILITY_PROP.get(), otherLiability);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withPhysicalTherapy(CurrencyAmount physicalTherapy) {
    set(Evaluation.PHYSICALTHERAPY_PROP.get(), physicalTherapy);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withTreatingPhysician(CurrencyAmount treatingPhysician) {
    set(Evaluation.TREATINGPHYSICIAN_PROP.get(), treatingPhysician);
    return this;
  }

  /**
   * Wraps the Claim with wrapBean and delegates; the claim contact, exposure and matter pairs
   * below follow the same pattern.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder onClaim(Claim claim) {
    return onClaim(wrapBean(claim));
  }
  /**
   * Accepts a generator such as CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM, which uiReadyEvaluation
   * passes here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder onClaim(ValueGenerator<? extends Claim> claimBuilder) {
    set(Evaluation.CLAIM_PROP.get(), claimBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withClaimContact(ClaimContact claimContact) {
    return withClaimContact(wrapBean(claimContact));
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withClaimContact(ValueGenerator<? extends ClaimContact> claimContact) {
    set(Evaluation.CLAIMCONTACT_PROP.get(), claimContact);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withExposure(Exposure exposure) {
    return withExposure(wrapBean(exposure));
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withExposure(ValueGenerator<? extends Exposure> exposure) {
    set(Evaluation.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withMatter(Matter matter) {
    return withMatter(wrapBean(matter));
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public EvaluationBuilder withMatter(ValueGenerator<? extends Matter> matter) {
    set(Evaluation.MATTER_PROP.get(), matter);
    return this;
  }

}
