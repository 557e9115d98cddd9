package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.financials.recovery.RecoveryReserve;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 *  Use this builder to create test-only recovery reserves in Gosu.
 */
@PublishInGosu
public class RecoveryReserveBuilder extends TransactionBuilder<RecoveryReserve, RecoveryReserveBuilder> {
    /**
     * Create a builder for a recovery reserve with default contents.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public RecoveryReserveBuilder() {
        super(RecoveryReserve.TYPE.get());
    }

    /**
     * @param claim the claim
     * @param amount the amount of the initial reserve line item
     * @return a builder for a realistic UI-created claim-level recovery reserve
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public static RecoveryReserveBuilder uiReadyClaimLevelRecoveryReserve(ValueGenerator<? extends Claim> claim, CurrencyAmount amount) {
        // Like RecoveryBuilder.uiReadyRecovery but sets no currency explicitly. The first cost
        // type and category typekeys are used, so an empty typelist throws on get(0). The reserve
        // set is approved with the current user as requester.
        return new RecoveryReserveBuilder().onClaim(claim)
                .withCostType(CostType.TYPE.get().getTypeKeys(false).get(0))
                .withCostCategory(CostCategory.TYPE.get().getTypeKeys(false).get(0))
                .withLineItem(amount, null)
                .withStatus(TransactionStatus.TC_SUBMITTED.get())
                .onTransactionSet(new RecoveryReserveSetBuilder().withRequestingUser(User.util.getCurrentUser())
                .withApprovalStatus(ApprovalStatus.TC_APPROVED.get()));
    }

    /**
     * @param claim the claim
     * @param amount the amount of the initial reserve line item
     * @return a builder for a realistic UI-created claim-level recovery reserve
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public static RecoveryReserveBuilder uiReadyClaimLevelRecoveryReserve(Claim claim, CurrencyAmount amount) {
        // Wraps the fixed claim and delegates to the generator overload.
        return uiReadyClaimLevelRecoveryReserve(wrapBean(claim), amount);
    }
}
