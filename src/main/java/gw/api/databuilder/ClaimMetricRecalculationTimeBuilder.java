package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.metric.ClaimMetricRecalculationTime;

import gw.api.util.DateUtil;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

/**
 * Generates a ClaimMetricRecalculationTime for use in test cases.
 *
 */
@PublishInGosu
public class ClaimMetricRecalculationTimeBuilder
    extends CCDataBuilder<ClaimMetricRecalculationTime, ClaimMetricRecalculationTimeBuilder>
{
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimMetricRecalculationTimeBuilder()
  {
    // Sets no defaults, so only properties given through the with and on methods are set.
    super(ClaimMetricRecalculationTime.TYPE.get());
  }

  /**
   * @return A ClaimMetricRecalculationTimeBuilder on an existing or new auto claim,
   * which sets next recalculation time to the current date, for use in UI tests.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimMetricRecalculationTimeBuilder uiReadyClaimMetricRecalculationTime() {
    // DateUtil.currentDate() is evaluated once, when this factory runs. A builder kept and built
    // later still carries that earlier date, not the date of the build.
    return new ClaimMetricRecalculationTimeBuilder().onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM).withNextRecalculationTime(DateUtil.currentDate());
  }

  /**
   * @param claim Claim to set as Claim
   * @return This builder with claim set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimMetricRecalculationTimeBuilder onClaim(Claim claim)
  {
    // Wraps the bean and delegates. Both onClaim overloads write CLAIM_PROP.
    return onClaim(wrapBean(claim));
  }

  /**
   * @param claim Claim to build to set as Claim
   * @return This builder with claim set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimMetricRecalculationTimeBuilder onClaim(ValueGenerator<? extends Claim> claim)
  {
    set(ClaimMetricRecalculationTime.CLAIM_PROP.get(), claim);
    return this;
  }

  /**
   * @param nextRecalculationTime Value for setNextRecalculationTime
   * @return This builder with nextRecalculationTime set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimMetricRecalculationTimeBuilder withNextRecalculationTime(Date nextRecalculationTime)
  {
    set(ClaimMetricRecalculationTime.NEXTRECALCULATIONTIME_PROP.get(), nextRecalculationTime);
    return this;
  }
}
