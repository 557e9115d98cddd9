/*
 * Configures a test AuthorityLimit by storing its limit type, amount, coverage type, cost type,
 * claim and owning profile through set. Unlike the Gosu-facing builders in this package, these
 * classes carry no PublishInGosu or Scriptable annotations.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.community.AuthorityLimit;
import com.elnovio.cc.domain.community.AuthorityLimitProfile;
import com.elnovio.cc.domain.financials.tl.AuthorityLimitType;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.policy.tl.CoverageType;

import gw.api.financials.CurrencyAmount;

public class AuthorityLimitBuilder extends CCDataBuilder<AuthorityLimit, AuthorityLimitBuilder> {

  public AuthorityLimitBuilder() {
    super( AuthorityLimit.TYPE.get() );
  }

  public AuthorityLimitBuilder withLimitType( AuthorityLimitType type ) {
    set( AuthorityLimit.LIMITTYPE_PROP.get(), type );
    return this;
  }

  public AuthorityLimitBuilder withLimitAmount( CurrencyAmount amount ) {
    set( AuthorityLimit.LIMITAMOUNT_PROP.get(), amount );
    return this;
  }

  public AuthorityLimitBuilder withCoverage( CoverageType coverageType ) {
    set( AuthorityLimit.COVERAGETYPE_PROP.get(), coverageType );
    return this;
  }

  public AuthorityLimitBuilder withCostType( CostType costType ) {
    set( AuthorityLimit.COSTTYPE_PROP.get(), costType );
    return this;
  }

  /**
   * Only a claim generator is accepted here; there is no overload that takes a Claim bean, unlike
   * the profile setters.
   */
  public AuthorityLimitBuilder withClaim( ValueGenerator<Claim> claimGenerator ) {
    set( AuthorityLimit.CLAIM_PROP.get(), claimGenerator );
    return this;
  }

  public AuthorityLimitBuilder onNewProfile(){
    // Passes a fresh AuthorityLimitProfileBuilder as the profile generator, so the profile picks
    // up that builder's default generated name.
    return onProfile( new AuthorityLimitProfileBuilder() );
  }

  public AuthorityLimitBuilder onProfile( AuthorityLimitProfile profile ) {
    return onProfile( wrapBean( profile ) );
  }

  public AuthorityLimitBuilder onProfile( ValueGenerator<? extends AuthorityLimitProfile> profile ) {
    set( AuthorityLimit.PROFILE_PROP.get(), profile );
    return this;
  }

}
