/*
 * Configures a ClaimException for a given claim and check time through chained setters. The Claim
 * overload wraps its bean with wrapBean, so both forms reach one set call on CLAIM_PROP.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimException;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import java.util.Date;

import static com.elnovio.cc.domain.claim.ClaimException.CLAIM_PROP;
import static com.elnovio.cc.domain.claim.ClaimException.EXCHECKTIME_PROP;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class ClaimExceptionBuilder extends CCDataBuilder<ClaimException, ClaimExceptionBuilder> {
  @Scriptable(ALL)
  public ClaimExceptionBuilder() {
    super(ClaimException.TYPE.get());
  }

  @Scriptable(ALL)
  public ClaimExceptionBuilder withClaim(Claim claim) {
    return withClaim(wrapBean(claim));
  }

  @Scriptable(ALL)
  public ClaimExceptionBuilder withClaim(ValueGenerator<? extends Claim> claim) {
    set(CLAIM_PROP.get(), claim);
    return this;
  }

  @Scriptable(ALL)
  public ClaimExceptionBuilder withExCheckTime(Date exCheckTime) {
    set(EXCHECKTIME_PROP.get(), exCheckTime);
    return this;
  }
}
