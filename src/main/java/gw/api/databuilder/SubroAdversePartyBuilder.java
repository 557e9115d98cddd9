/*
 * Builds SubroAdverseParty test entities for Gosu through chained setters that each return the
 * same builder. They set the adverse contact, the owning subrogation summary, classification,
 * fault, strategy, government involvement, expected recovery and payment-schedule fields. Most
 * fields have a fixed-value setter plus a withUnique variant that hands a shared static generator
 * to set. Entity-valued fields accept either a bean, wrapped with wrapBean, or a value generator,
 * and both forms meet in the generator overload. Scheduled payments instead go through
 * addArrayElement, because they belong to an array property rather than a single field.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.SubroAdverseParty;
import com.elnovio.cc.domain.claim.SubroPaymentSchedule;
import com.elnovio.cc.domain.claim.SubrogationSummary;
import com.elnovio.cc.domain.claim.tl.PersonRelationType;
import com.elnovio.cc.domain.claim.tl.SubroClassification;
import com.elnovio.cc.domain.claim.tl.SubroGovernmentInvolved;
import com.elnovio.cc.domain.claim.tl.SubroStrategy;
import com.elnovio.cc.domain.financials.tl.SubroSchedRecoveryType;
import com.elnovio.pl.domain.contact.Contact;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class SubroAdversePartyBuilder extends CCDataBuilder<SubroAdverseParty, SubroAdversePartyBuilder> {

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder() {
        super(SubroAdverseParty.TYPE.get());
    }

    /**
     * The five generators are static final, so all builders of this class share them; the two
     * BigDecimal generators are separate objects built with the same argument, which keeps fault
     * and expected recovery on independent instances.
     */
    private static final ValueGenerator CLASSIFICATION_GENERATOR = new SequentialTypeKeyGenerator(SubroClassification.TYPE);
    private static final ValueGenerator EXPECTED_RECOVERY_GENERATOR = new SequentialBigDecimalGenerator(1);
    private static final ValueGenerator FAULT_GENERATOR = new SequentialBigDecimalGenerator(1);
    private static final ValueGenerator GOVERNMENT_INVOLVED_GENERATOR = new SequentialTypeKeyGenerator(SubroGovernmentInvolved.TYPE);
    private static final ValueGenerator STRATEGY_GENERATOR = new SequentialTypeKeyGenerator(SubroStrategy.TYPE);

    /**
     * Chains a uiReady summary and a uiReady person contact, then unique values for five fields.
     * Main contact type, the note dates, the schedule-recovery flag and its type stay unset, which
     * is why SubroPaymentScheduleBuilder adds withScheduleRecovery(true) on top of this chain.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public static SubroAdversePartyBuilder uiReadySubroAdverseParty() {
      return new SubroAdversePartyBuilder()
          .onSubrogationSummary(SubrogationSummaryBuilder.uiReadySubrogation())
          .withNewPersonAdverseParty()
          .withUniqueSubroGovernmentInvolved()
          .withUniqueFault()
          .withUniqueClassification()
          .withUniqueStrategy()
          .withUniqueExpectedRecovery();
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withAdverseParty(Contact adverseParty) {
        return withAdverseParty(wrapBean(adverseParty));
    }

    /**
     * Hands the builder returned by PersonBuilder.uiReadyPerson straight to the generator
     * overload; this compiles only because that builder is itself a ValueGenerator of a Contact
     * subtype.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withNewPersonAdverseParty() {
        return withAdverseParty(PersonBuilder.uiReadyPerson());
    }

    /**
     * Both withAdverseParty overloads and withNewPersonAdverseParty end here, so the ADVERSEPARTY
     * property is always given a value generator.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withAdverseParty(ValueGenerator<? extends Contact> adverseParty) {
        set(SubroAdverseParty.ADVERSEPARTY_PROP.get(), adverseParty);
        return this;
    }



    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withClassification(SubroClassification classification) {
        set(SubroAdverseParty.CLASSIFICATION_PROP.get(), classification);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withUniqueClassification() {
        set(SubroAdverseParty.CLASSIFICATION_PROP.get(), CLASSIFICATION_GENERATOR);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withFault(BigDecimal fault) {
        set(SubroAdverseParty.FAULT_PROP.get(), fault);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withUniqueFault() {
        set(SubroAdverseParty.FAULT_PROP.get(), FAULT_GENERATOR);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withMainContactType(PersonRelationType mainContactType) {
        set(SubroAdverseParty.MAINCONTACTTYPE_PROP.get(), mainContactType);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withNoteReceived(Date noteReceived) {
        set(SubroAdverseParty.NOTERECEIVED_PROP.get(), noteReceived);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withNoteSent(Date noteSent) {
        set(SubroAdverseParty.NOTESENT_PROP.get(), noteSent);
        return this;
    }

    /**
     * A primitive boolean, so this setter always supplies true or false, never null; the uiReady
     * path in SubroPaymentScheduleBuilder sets it to true on the party it creates.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withScheduleRecovery(boolean scheduleRecovery) {
        set(SubroAdverseParty.SCHEDULERECOVERY_PROP.get(), scheduleRecovery);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withScheduleRecoveryType(SubroSchedRecoveryType scheduleRecoveryType) {
        set(SubroAdverseParty.SCHEDULERECOVERYTYPE_PROP.get(), scheduleRecoveryType);
        return this;
    }

    /**
     * Wraps an existing schedule and delegates to the array overload below rather than to set.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withScheduledPayment(SubroPaymentSchedule scheduledPayment) {
        return withScheduledPayment(wrapBean(scheduledPayment));
    }

    /**
     * The only setter here that calls addArrayElement instead of set, because SCHEDULEDPAYMENTS is
     * an array property; SubroPaymentScheduleBuilder.onSubroAdverseParty links the same two
     * entities from the schedule's side.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withScheduledPayment(ValueGenerator<? extends SubroPaymentSchedule> scheduledPayment) {
        addArrayElement(SubroAdverseParty.SCHEDULEDPAYMENTS_PROP.get(), scheduledPayment);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withStrategy(SubroStrategy strategy) {
        set(SubroAdverseParty.STRATEGY_PROP.get(), strategy);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withUniqueStrategy() {
        set(SubroAdverseParty.STRATEGY_PROP.get(), STRATEGY_GENERATOR);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withSubroGovernmentInvolved(SubroGovernmentInvolved subroGovernmentInvolved) {
        set(SubroAdverseParty.SUBROGOVERNMENTINVOLVED_PROP.get(), subroGovernmentInvolved);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withUniqueSubroGovernmentInvolved() {
        set(SubroAdverseParty.SUBROGOVERNMENTINVOLVED_PROP.get(), GOVERNMENT_INVOLVED_GENERATOR);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder onSubrogationSummary(SubrogationSummary subrogationSummary) {
        return onSubrogationSummary(wrapBean(subrogationSummary));
    }

    /**
     * Both onSubrogationSummary overloads end here; uiReadySubroAdverseParty reaches it with a
     * SubrogationSummaryBuilder as the generator.
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder onSubrogationSummary(ValueGenerator<? extends SubrogationSummary> subrogationSummary) {
        set(SubroAdverseParty.SUBROGATIONSUMMARY_PROP.get(), subrogationSummary);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withExpectedRecovery(BigDecimal expectedRecovery) {
        set(SubroAdverseParty.EXPECTEDRECOVERY_PROP.get(), expectedRecovery);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public SubroAdversePartyBuilder withUniqueExpectedRecovery() {
        set(SubroAdverseParty.EXPECTEDRECOVERY_PROP.get(), EXPECTED_RECOVERY_GENERATOR);
        return this;
    }

}
