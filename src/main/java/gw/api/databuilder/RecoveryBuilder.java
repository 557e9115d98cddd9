package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.financials.recovery.Recovery;
import com.elnovio.cc.domain.financials.recovery.RecoveryReserve;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;
import com.elnovio.pl.domain.contact.Contact;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

/**
 *  Use this builder to create test-only recoveries in Gosu.
 */
@PublishInGosu
public class RecoveryBuilder extends TransactionBuilder<Recovery, RecoveryBuilder> {
    /**
    * Create a builder for a recovery with default contents.
    */
    @Scriptable
    public RecoveryBuilder() {
        super(Recovery.TYPE.get());
    }

    /**
     * @param claim the claim
     * @param amount the amount of the initial line item
     * @return a builder for a realistic UI-created recovery
     */
    @Scriptable
    public static RecoveryBuilder uiReadyRecovery(ValueGenerator<? extends Claim> claim, CurrencyAmount amount) {
        // Uses the first cost type and cost category typekeys, so get(0) throws if either typelist
        // is empty. Currency is taken from amount, so a null amount throws here. The set is
        // approved with the current user as requester.
        return new RecoveryBuilder().onClaim(claim)
            .withCostType(CostType.TYPE.get().getTypeKeys(false).get(0))
            .withCostCategory(CostCategory.TYPE.get().getTypeKeys(false).get(0))
            .withCurrency(amount.getCurrency())
            .withLineItem(amount, null)
            .withStatus(TransactionStatus.TC_SUBMITTED.get())
            .onTransactionSet(new RecoverySetBuilder()
                .withRequestingUser(User.util.getCurrentUser())
                .withApprovalStatus(ApprovalStatus.TC_APPROVED.get()));
    }

    /**
     * @param claim the claim
     * @param amount the amount of the initial line item
     * @return a builder for a realistic UI-created recovery
     */
    @Scriptable
    public static RecoveryBuilder uiReadyRecovery(Claim claim, CurrencyAmount amount) {
        // Wraps the fixed claim and delegates to the generator overload.
        return uiReadyRecovery(wrapBean(claim), amount);
    }

    /**
     *
     * @param theContact
     * @return this builder, whose recovery's payer is the contact
     */
    @Scriptable
    public RecoveryBuilder withPayer(Contact theContact) {
        // Payer is applied by a populator on the built recovery rather than through set; the
        // contact is captured in the array now.
        addPopulator(new AbstractBeanPopulator<Recovery>(new Object[]{theContact}) {
            @Override
            protected void execute(Recovery recovery, Object[] vals) {
                // The cast matches the single element put in the array above.
                recovery.setPayer((Contact) vals[0]);
            }
        });
        return this;
    }
 
    //=======================================================================
    //                             CUSTOM
    //=======================================================================

    @Scriptable
    public RecoveryBuilder withOffsettingRecoveryReserveID(RecoveryReserve id) {
      set(Recovery.OFFSETTINGRECOVERYRESERVE_PROP.get(), id);
      return this;
    }

    /**
     * Writes the same OFFSETTINGRECOVERYRESERVE property as withOffsettingRecoveryReserveID.
     */
    @Scriptable
    public RecoveryBuilder withOffsettingRecoveryReserve(RecoveryReserve recoveryReserve) {
      set( Recovery.OFFSETTINGRECOVERYRESERVE_PROP.get(), recoveryReserve );
      return this;
    }
}
