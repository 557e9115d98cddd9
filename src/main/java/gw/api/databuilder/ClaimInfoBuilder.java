package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.archiving.ClaimInfo;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Generates a ClaimInfo for use in test cases.
 *
 */
@PublishInGosu
public class ClaimInfoBuilder
    extends CCDataBuilder<ClaimInfo, ClaimInfoBuilder>
{
  /**
   * Static, so one sequence is shared by every ClaimInfoBuilder. Root public ids then differ
   * across builders as well as within one.
   */
  private static final SequentialStringGenerator ROOT_PUBLIC_ID_GENERATOR = SequentialStringGenerator.withPrefix("cc:", 5000000);

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInfoBuilder()
  {
    super(ClaimInfo.TYPE.get());
    // The constructor installs both generators as defaults. Every ClaimInfo is therefore unique
    // without extra calls, and withClaimNumber or withRootPublicId later target the same
    // properties.
    withUniqueClaimNumber();
    withUniqueRootPublicId();
  }

  /**
   * Specify the root public id from which to derive all other public ids.  In most cases,
   * you should call withUniqueRootPublicId instead.
   * @param publicId Value for setRootPublicId
   * @return This builder with rootPublicId set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInfoBuilder withRootPublicId(String publicId)
  {
    set(ClaimInfo.ROOTPUBLICID_PROP.get(), publicId);
    return this;
  }

  /**
   * Make the root public id unique.
   * @return This builder with unique rootPublicId set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInfoBuilder withUniqueRootPublicId()
  {
    set(ClaimInfo.ROOTPUBLICID_PROP.get(), ROOT_PUBLIC_ID_GENERATOR);
    return this;
  }

  /**
   * Specify claim number.  In most cases, you should call withUniqueClaimNumber instead.
   * @param claimNumber Value for ClaimNumber
   * @return This builder with ClaimNumber set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInfoBuilder withClaimNumber(String claimNumber)
  {
    set(ClaimInfo.CLAIMNUMBER_PROP.get(), claimNumber);
    return this;
  }

  /**
   * Make the claim number unique (using the same algorithm as Claims)
   * @return This builder with unique ClaimNumber set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInfoBuilder withUniqueClaimNumber()
  {
    set(ClaimInfo.CLAIMNUMBER_PROP.get(), ClaimBuilder.CLAIM_NUMBER_GENERATOR);
    // Uses ClaimBuilder's generator, so ClaimInfo and Claim claim numbers come from one shared
    // sequence.
    return this;
  }

  /**
   * Use specific Claim object (should not be null!)
   * @param claim Claim to use.  Must not be null!
   * @return This builder with onClaim set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInfoBuilder onClaim(Claim claim)
  {
    return onClaim(wrapBean(claim));
  }

  /**
   * Use specific Claim object built with a ClaimBuilder as Claim
   * @param claimBuilder Builder to generate Claim object.  Must not be null!
   * @return This builder with onClaim set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInfoBuilder onClaim(ValueGenerator<? extends Claim> claimBuilder)
  {
    set(ClaimInfo.CLAIM_PROP.get(), claimBuilder);
    return this;
  }

  /**
   * Specify that this ClaimInfo should not be included in the normal claim archiving
   * process.
   *
   * @return This builder with isExcludedFromArchive set to true
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInfoBuilder asExcludedFromArchive()
  {
    set(ClaimInfo.EXCLUDEDFROMARCHIVE_PROP.get(), true);
    // Only ever sets true. This builder has no method that sets the flag to false.
    return this;
  }
}
