/*
 * Builds SubrogationSummary entities for tests and Gosu scripts through chained calls. Each call
 * passes one property to the inherited set, or, for statute lines and adverse parties, to
 * addArrayElement, then returns this so calls can be chained. Properties that point at other
 * entities accept either a ready bean or a ValueGenerator. The bean form is wrapped by wrapBean
 * and handed to the generator form, so both paths end in the same call. The withUnique methods
 * store a shared static generator instead of a fixed value, and uiReadySubrogation gives a preset
 * starting point that later calls can add to.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.StatuteLimitationsLine;
import com.elnovio.cc.domain.claim.SubroAdverseParty;
import com.elnovio.cc.domain.claim.SubrogationSummary;
import com.elnovio.cc.domain.claim.tl.SubroClosedOutcome;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class SubrogationSummaryBuilder extends CCDataBuilder<SubrogationSummary, SubrogationSummaryBuilder>
{
  /**
   * Each generator is static, so every builder instance in the JVM draws from the same object. The
   * referral and close date generators are separate objects, and so are the two comment
   * generators, even though both use the "Comment" prefix.
   */
  private static final ValueGenerator REFERRAL_DATE_GENERATOR = SequentialDateGenerator.past(); 
  private static final ValueGenerator REFERRAL_COMMENT_GENERATOR = SequentialStringGenerator.withPrefix("Comment"); 
  /**
   * Draws from the SubroClosedOutcome type rather than one fixed code, and backs
   * withUniqueSubroClosedOutcome.
   */
  private static final ValueGenerator CLOSED_OUTCOME_GENERATOR = new SequentialTypeKeyGenerator(SubroClosedOutcome.TYPE);
  private static final ValueGenerator CLOSED_DATE_GENERATOR = SequentialDateGenerator.past(); 
  private static final ValueGenerator CLOSE_COMMENT_GENERATOR = SequentialStringGenerator.withPrefix("Comment"); 

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder()
  { 
    // Hands only the SubrogationSummary entity type to CCDataBuilder; no property defaults are set
    // here, so every property starts unset until a with or on method is called.
    super(SubrogationSummary.TYPE.get()); 
  }
  
  /**
   * Default the subro to be available for work
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static SubrogationSummaryBuilder uiReadySubrogation() {
    // The claim comes from the shared CCBuilderUtil generator rather than a fixed claim, and both
    // flags are passed to set as false rather than left unset.
    return new SubrogationSummaryBuilder().onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM_WITH_SUBRO).withExtOwned(false).withEscalateSubro(false);
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withCalculateOSRecReserve(boolean  calculateOSRecReserve)
  {
    set(SubrogationSummary.CALCULATEOSRECRESERVE_PROP.get(), calculateOSRecReserve);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder onClaim(Claim  claim)
  {
    // wrapBean turns the bean into a ValueGenerator, so this delegates to the overload below and
    // both claim paths end in one set call.
    return onClaim(wrapBean(claim));
  }
  
  /**
   * Accepts a generator of Claim or any subtype; uiReadySubrogation passes its CCBuilderUtil
   * constant through this overload.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder onClaim(ValueGenerator<? extends Claim>  claim)
  {
    set(SubrogationSummary.CLAIM_PROP.get(), claim);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withEscalateSubro(boolean  escalateSubro)
  {
    set(SubrogationSummary.ESCALATESUBRO_PROP.get(), escalateSubro);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withExtOwned(boolean  extOwned)
  {
    set(SubrogationSummary.EXTOWNED_PROP.get(), extOwned);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withStatuteLine(StatuteLimitationsLine  statuteLine)
  {
    return withStatuteLine(wrapBean(statuteLine));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withStatuteLine(ValueGenerator<? extends StatuteLimitationsLine>  statuteLine)
  {
    // Goes through addArrayElement rather than set, so the argument is passed as one element of
    // the StatuteLine array and the method is called once per line.
    addArrayElement(SubrogationSummary.STATUTELINE_PROP.get(), statuteLine);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withSubroAdverseParties(SubroAdverseParty  subroAdverseParties)
  {
    return withSubroAdverseParties(wrapBean(subroAdverseParties));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withSubroAdverseParties(ValueGenerator<? extends SubroAdverseParty>  subroAdverseParties)
  {
    // Same array handling as statute lines: despite the plural name, each call passes a single
    // adverse party.
    addArrayElement(SubrogationSummary.SUBROADVERSEPARTIES_PROP.get(), subroAdverseParties);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withSubroCloseComment(String  subroCloseComment)
  {
    set(SubrogationSummary.SUBROCLOSECOMMENT_PROP.get(), subroCloseComment);
    return this;
  }
  
  /**
   * Stores CLOSE_COMMENT_GENERATOR instead of a string; being static, it is the same generator
   * object for comments from every builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withUniqueSubroCloseComment() {
    set(SubrogationSummary.SUBROCLOSECOMMENT_PROP.get(), CLOSE_COMMENT_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withSubroCloseDate(Date  subroCloseDate)
  {
    set(SubrogationSummary.SUBROCLOSEDATE_PROP.get(), subroCloseDate);
    return this;
  }

  /**
   * Uses CLOSED_DATE_GENERATOR from SequentialDateGenerator.past(), separate from the referral
   * date generator, and nothing here orders the close date after the referral date.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withUniqueSubroCloseDate() {
    set(SubrogationSummary.SUBROCLOSEDATE_PROP.get(), CLOSED_DATE_GENERATOR);
    return this;
  }
  
  /**
   * This setter and withUniqueSubroClosedOutcome write the same property, so calling both hands
   * set two values for it, the later call last.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withSubroClosedOutcome(SubroClosedOutcome  subroClosedOutcome)
  {
    set(SubrogationSummary.SUBROCLOSEDOUTCOME_PROP.get(), subroClosedOutcome);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withUniqueSubroClosedOutcome() {
    set(SubrogationSummary.SUBROCLOSEDOUTCOME_PROP.get(), CLOSED_OUTCOME_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withSubroReferralComment(String  subroReferralComment)
  {
    set(SubrogationSummary.SUBROREFERRALCOMMENT_PROP.get(), subroReferralComment);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withUniqueSubroReferralComment() {
    set(SubrogationSummary.SUBROREFERRALCOMMENT_PROP.get(), REFERRAL_COMMENT_GENERATOR);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withSubroReferralDate(Date  subroReferralDate)
  {
    set(SubrogationSummary.SUBROREFERRALDATE_PROP.get(), subroReferralDate);
    return this;
  }

  /**
   * Like the close date, a shared static generator; mixing it with withSubroReferralDate on one
   * builder sends both to set for the same property.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public SubrogationSummaryBuilder withUniqueSubroReferralDate() {
    set(SubrogationSummary.SUBROREFERRALDATE_PROP.get(), REFERRAL_DATE_GENERATOR);
    return this;
  }
}
