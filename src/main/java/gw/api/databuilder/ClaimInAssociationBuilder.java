package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.archiving.ClaimInfo;
import com.elnovio.cc.domain.claimassoc.ClaimAssociation;
import com.elnovio.cc.domain.claimassoc.ClaimInAssociation;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Generates a ClaimInAssociation for use in test cases.
 */
@PublishInGosu
public class ClaimInAssociationBuilder
    extends CCDataBuilder<ClaimInAssociation, ClaimInAssociationBuilder>
{
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInAssociationBuilder()
  {
    super(ClaimInAssociation.TYPE.get());
  }

  /**
   * Use specific ClaimInfo object (should not be null!)
   * @param claimInfo ClaimInfo to use.  Must not be null!
   * @return This builder with onClaimInfo set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInAssociationBuilder onClaimInfo(ClaimInfo claimInfo)
  {
    // The bean is wrapped and passed to the generator overload. Both paths, and both onClaim
    // overloads, write CLAIMINFO_PROP.
    return onClaimInfo(wrapBean(claimInfo));
  }

  /**
   * Use specific ClaimInfo object built with a ClaimInfoBuilder
   *
   * @param claimInfoBuilder Builder to generate ClaimInfo to use.  Must not be null!
   * @return This builder with onClaimInfo set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInAssociationBuilder onClaimInfo(ValueGenerator<? extends ClaimInfo> claimInfoBuilder)
  {
    set(ClaimInAssociation.CLAIMINFO_PROP.get(), claimInfoBuilder);
    return this;
  }

  /**
   * Use the ClaimInfo of a specific Claim object (should not be null!)
   * @param claim Claim whose ClaimInfo to use.  Must not be null!
   * @return This builder with onClaim set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInAssociationBuilder onClaim(Claim claim)
  {
    // getClaimInfo() is called at once, so a null claim throws NullPointerException here, when the
    // builder is configured. The ClaimInfo the claim already holds is the one reused.
    return onClaimInfo(claim.getClaimInfo());
  }

  /**
   * Use the ClaimInfo of a specific Claim object built with a ClaimBuilder
   *
   * @param claimBuilder Builder to generate Claim whose ClaimInfo to use.  Must not be null!
   * @return This builder with onClaim set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInAssociationBuilder onClaim(ValueGenerator<? extends Claim> claimBuilder)
  {
    set(ClaimInAssociation.CLAIMINFO_PROP.get(), new ClaimInfoBuilder().onClaim(claimBuilder));
    // This does not read a ClaimInfo off the claim. It wraps the claim generator in a fresh
    // ClaimInfoBuilder, so the ClaimInfo is built with that builder's unique claim number and root
    // public id.
    return this;
  }

  /**
   * Use specific ClaimAssociation object (should not be null!)
   *
   * @param claimAssociation ClaimAssociation to use.  Must not be null!
   * @return This builder with onClaimAssociation set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInAssociationBuilder onClaimAssociation(ClaimAssociation claimAssociation)
  {
    return onClaimAssociation(wrapBean(claimAssociation));
  }

  /**
   * Use specific ClaimAssociation object built with a ClaimAssociationBuilder
   *
   * @param claimAssociationBuilder Builder to generate ClaimAssociation to use.  Must not be null!
   * @return This builder with onClaimAssociation set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInAssociationBuilder onClaimAssociation(ValueGenerator<? extends ClaimAssociation> claimAssociationBuilder)
  {
    set(ClaimInAssociation.CLAIMASSOCIATION_PROP.get(), claimAssociationBuilder);
    return this;
  }

  /**
   * @param isPrimary Whether the claim is a primary claim
   * @return This builder with primaryClaim set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimInAssociationBuilder withPrimaryClaim(boolean isPrimary)
  {
    set(ClaimInAssociation.PRIMARYCLAIM_PROP.get(), isPrimary);
    // Takes a primitive boolean, so this setter never stores null.
    return this;
  }
}
