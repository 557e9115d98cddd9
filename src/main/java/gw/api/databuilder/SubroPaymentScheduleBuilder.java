/*
 * Builds SubroPaymentSchedule test entities for Gosu, linking each schedule to its adverse party
 * and setting the expected payment date and installment amount. Those values come from fixed
 * arguments or from two static generators shared by every builder of this class.
 * uiReadySubroPaymentSchedule builds its parent through SubroAdversePartyBuilder's uiReady chain
 * with scheduled recovery switched on, so the schedule is attached to a party whose recovery flag
 * is true.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.SubroAdverseParty;
import com.elnovio.cc.domain.claim.SubroPaymentSchedule;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class SubroPaymentScheduleBuilder extends CCDataBuilder<SubroPaymentSchedule, SubroPaymentScheduleBuilder> {

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroPaymentScheduleBuilder() {
        super(SubroPaymentSchedule.TYPE.get());
    }

    /**
     * Static and shared across builders; the installment generator gets the argument 1, the same
     * argument SubroAdversePartyBuilder gives its BigDecimal generators, but it is a
     * currency-amount generator for the CurrencyAmount installment property.
     */
    private static final ValueGenerator PAYMENT_EXP_DATE_GENERATOR = SequentialDateGenerator.past();
    private static final ValueGenerator INSTALLMENT_AMOUNT_GENERATOR = new SequentialCurrencyAmountGenerator(1);

    @Scriptable(ScriptabilityModifier.ALL)
    public static SubroPaymentScheduleBuilder uiReadySubroPaymentSchedule() {
      // withScheduleRecovery(true) is added to the uiReady party because that chain leaves the
      // flag unset; the schedule links to the party through the SUBROADVERSEPARTY property.
      return new SubroPaymentScheduleBuilder()
          .onSubroAdverseParty(SubroAdversePartyBuilder.uiReadySubroAdverseParty().withScheduleRecovery(true))
          .withUniquePaymentExpDate()
          .withUniqueSubroInstallmentAmount();
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroPaymentScheduleBuilder withPaymentExpDate(Date paymentExpDate) {
        set(SubroPaymentSchedule.PAYMENTEXPDATE_PROP.get(), paymentExpDate);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroPaymentScheduleBuilder withUniquePaymentExpDate() {
        set(SubroPaymentSchedule.PAYMENTEXPDATE_PROP.get(), PAYMENT_EXP_DATE_GENERATOR);
        return this;
    }

    /**
     * Wraps an existing party with wrapBean and delegates to the generator overload, so both forms
     * set SUBROADVERSEPARTY the same way.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public SubroPaymentScheduleBuilder onSubroAdverseParty(SubroAdverseParty subroAdverseParty) {
        return onSubroAdverseParty(wrapBean(subroAdverseParty));
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroPaymentScheduleBuilder onSubroAdverseParty(ValueGenerator<? extends SubroAdverseParty> subroAdverseParty) {
        set(SubroPaymentSchedule.SUBROADVERSEPARTY_PROP.get(), subroAdverseParty);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroPaymentScheduleBuilder withSubroInstallmentAmount(CurrencyAmount subroInstallmentAmount) {
        set(SubroPaymentSchedule.SUBROINSTALLMENTAMOUNT_PROP.get(), subroInstallmentAmount);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroPaymentScheduleBuilder withUniqueSubroInstallmentAmount() {
        set(SubroPaymentSchedule.SUBROINSTALLMENTAMOUNT_PROP.get(), INSTALLMENT_AMOUNT_GENERATOR);
        return this;
    }

}
