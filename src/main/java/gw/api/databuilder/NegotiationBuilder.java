/*
 * Assembles Negotiation entities. Simple fields are stored with set, while settlement lines and
 * text entries are built through NegotiationLineBuilder and NegotiationTextBuilder and added as
 * array elements. Each bean-taking overload wraps its argument with wrapBean and delegates to its
 * ValueGenerator overload, so every reference property goes through one setter. uiReadyNegotiation
 * chains a claim generator and a generated name into a ready-to-use starting point.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.Negotiation;
import com.elnovio.cc.domain.claim.NegotiationLine;
import com.elnovio.cc.domain.claim.NegotiationText;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.matter.tl.MatterTextType;
import com.elnovio.cc.domain.matter.tl.NegotiationType;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class NegotiationBuilder extends CCDataBuilder<Negotiation, NegotiationBuilder> {
  /**
   * Static and therefore shared by every NegotiationBuilder, so unique names come from one
   * sequence across all instances; the raw ValueGenerator type lets it be passed to set for the
   * String name property.
   */
  private static final ValueGenerator NAME_GENERATOR = SequentialStringGenerator.withPrefix("Name");

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder() {
    super(Negotiation.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static NegotiationBuilder uiReadyNegotiation() {
    // Starts from a fresh builder so settings from other chains never carry over; the claim comes
    // from the shared CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM generator rather than a fixed bean.
    return new NegotiationBuilder()
      .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM)
      .withUniqueName();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder onClaim(Claim claim) {
    return onClaim(wrapBean(claim));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(Negotiation.CLAIM_PROP.get(), claim);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withClaimContact(ClaimContact claimContact) {
    return withClaimContact(wrapBean(claimContact));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withClaimContact(ValueGenerator<? extends ClaimContact> claimContact) {
    set(Negotiation.CLAIMCONTACT_PROP.get(), claimContact);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withExposure(Exposure exposure) {
    return withExposure(wrapBean(exposure));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withExposure(ValueGenerator<? extends Exposure> exposure) {
    set(Negotiation.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withLiabilityEval(CurrencyAmount liabilityEval) {
    set(Negotiation.LIABILITYEVAL_PROP.get(), liabilityEval);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withMatter(Matter matter) {
    return withMatter(wrapBean(matter));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withMatter(ValueGenerator<? extends Matter> matter) {
    set(Negotiation.MATTER_PROP.get(), matter);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withMaxOffer(CurrencyAmount maxOffer) {
    set(Negotiation.MAXOFFER_PROP.get(), maxOffer);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withName(String name) {
    set(Negotiation.NAME_PROP.get(), name);
    return this;
  }

  /**
   * withName and withUniqueName write the same NAME property, one with a fixed string and one with
   * NAME_GENERATOR, so use one or the other.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withUniqueName() {
    set(Negotiation.NAME_PROP.get(), NAME_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withRationale(String rationale) {
    set(Negotiation.RATIONALE_PROP.get(), rationale);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withSettleNegotiation(Date negotiationDate, NegotiationType type, CurrencyAmount amount, String note) {
    // The NegotiationLineBuilder is handed over unbuilt and resolves to the ValueGenerator
    // overload, since it is not a NegotiationLine; the four arguments are applied as given,
    // including null ones.
    return withSettleNegotiation(new NegotiationLineBuilder()
      .withNegotiationDate(negotiationDate)
      .withType(type)
      .withAmount(amount)
	  .withNote(note));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withSettleNegotiation(NegotiationLine settleNegotiation) {
    return withSettleNegotiation(wrapBean(settleNegotiation));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withSettleNegotiation(ValueGenerator<? extends NegotiationLine> settleNegotiation) {
    // Unlike the set calls elsewhere, this adds an element to the SETTLENEGOTIATION array, so each
    // call contributes one more settlement line.
    addArrayElement(Negotiation.SETTLENEGOTIATION_PROP.get(), settleNegotiation);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withTargetOffer(CurrencyAmount targetOffer) {
    set(Negotiation.TARGETOFFER_PROP.get(), targetOffer);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withSettlementPlan(String plan) {
    // withText returns this same instance, so discarding its result and returning this keeps the
    // chain intact; the next four methods follow the same pattern with their own MatterTextType
    // codes.
    withText(MatterTextType.TC_SETTLEMENTPLAN.get(), plan);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withAlternativeToSettlement(String alternative) {
    withText(MatterTextType.TC_ALTTOSETTLEMENT.get(), alternative);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withDefenseArgument(String argument) {
    withText(MatterTextType.TC_DEFENSEARGUMENT.get(), argument);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withPlaintiffArgument(String argument) {
    withText(MatterTextType.TC_PLAINTIFFARGUMENT.get(), argument);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withRecommendedActions(String actions) {
    withText(MatterTextType.TC_RECOMMENDEDACTIONS.get(), actions);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withText(MatterTextType type, String text) {
    // Creates one NegotiationText per call with the given type and text; nothing here checks for
    // an existing entry of that type, so a second call with the same type adds another entry.
    return withText(new NegotiationTextBuilder()
      .withType(type)
      .withText(text));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withText(NegotiationText text) {
    return withText(wrapBean(text));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public NegotiationBuilder withText(ValueGenerator<? extends NegotiationText> text) {
    // Text entries are added to the TEXT array the same way settlement lines are, one element per
    // call.
    addArrayElement(Negotiation.TEXT_PROP.get(), text);
    return this;
  }
}
