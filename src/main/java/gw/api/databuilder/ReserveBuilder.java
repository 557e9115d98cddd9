/*
 * Provides ready-made reserve builders for tests that need a submitted reserve attached either to
 * a claim or to an exposure. Each factory fixes cost type and cost category to the first type key
 * of its typelist and records one line item of the given amount. It also nests a ReserveSetBuilder
 * whose requesting user is the current user and whose approval status is approved.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.reserve.Reserve;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class ReserveBuilder extends TransactionBuilder<Reserve, ReserveBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveBuilder() {
    super(Reserve.TYPE.get());
  }

  /**
   * Claim-level variant; unlike the exposure variant, it also sets the transaction currency from
   * the amount.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static ReserveBuilder uiReadyClaimLevelReserve(ValueGenerator<? extends Claim> claim, CurrencyAmount amount) {
    // getTypeKeys(false).get(0) takes the first key of each typelist, so an empty typelist makes
    // get(0) throw IndexOutOfBoundsException while the builder is being configured.
    return new ReserveBuilder()
        .onClaim(claim)
        .withCostType(CostType.TYPE.get().getTypeKeys(false).get(0))
        .withCostCategory(CostCategory.TYPE.get().getTypeKeys(false).get(0))
        .withCurrency(amount.getCurrency())
        .withLineItem(amount, null)
        .withStatus(TransactionStatus.TC_SUBMITTED.get())
        .onTransactionSet(new ReserveSetBuilder()
            .withRequestingUser(User.util.getCurrentUser())
            .withApprovalStatus(ApprovalStatus.TC_APPROVED.get()));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ReserveBuilder uiReadyClaimLevelReserve(Claim claim, CurrencyAmount amount) {
    // Wraps the claim as a generator and delegates, so both overloads configure identical
    // reserves.
    return uiReadyClaimLevelReserve(wrapBean(claim), amount);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ReserveBuilder uiReadyReserve(ValueGenerator<? extends Exposure> exposure, CurrencyAmount amount) {
    return new ReserveBuilder()
        .onExposure(exposure)
        .withCostType(CostType.TYPE.get().getTypeKeys(false).get(0))
        .withCostCategory(CostCategory.TYPE.get().getTypeKeys(false).get(0))
        .withLineItem(amount, null)
        .withStatus(TransactionStatus.TC_SUBMITTED.get())
        .onTransactionSet(new ReserveSetBuilder()
            .withRequestingUser(User.util.getCurrentUser())
            .withApprovalStatus(ApprovalStatus.TC_APPROVED.get()));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ReserveBuilder uiReadyReserve(Exposure exposure, CurrencyAmount amount) {
    // Same wrapping as the claim overload, for a concrete exposure.
    return uiReadyReserve(wrapBean(exposure), amount);
  }
}
