/*
 * Builds CheckSet entities for tests and offers static factories that assemble a whole check set
 * inside the claim's bundle. Each factory creates a check, then the check set holding it, then a
 * payment on that check awaiting submission; the recurrent ones also create a weekly recurrence
 * first and call createRecurringChecks after the payment exists. setCheckSetStatusAndStates then
 * sets the set's approval from the requested status and copies the first check's and payment's
 * statuses onto every other check in the set.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.check.CheckGroup;
import com.elnovio.cc.domain.financials.check.CheckRecurrence;
import com.elnovio.cc.domain.financials.check.CheckSet;
import com.elnovio.cc.domain.financials.check.CheckSetReserve;
import com.elnovio.cc.domain.financials.check.RecurringCheck;
import com.elnovio.cc.domain.financials.payment.Payment;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.LineCategory;
import com.elnovio.cc.domain.financials.tl.PaymentType;
import com.elnovio.cc.domain.financials.tl.TransactionLifeCycleState;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.cc.domain.financials.util.FinancialsUtil;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.financials.CurrencyAmount;

public class CheckSetBuilder extends TransactionSetBuilder<CheckSet, CheckSetBuilder> {

  public CheckSetBuilder() {
    super(CheckSet.TYPE.get());
  }

  public CheckSetBuilder withReserve(CheckSetReserve reserve) {
    return withReserve(wrapBean(reserve));
  }

  public CheckSetBuilder withReserve(ValueGenerator<? extends CheckSetReserve> reserve) {
    // Appended to the set's reserve array; repeated calls add more reserves.
    addArrayElement(CheckSet.RESERVES_PROP.get(), reserve);
    return this;
  }

  public CheckSetBuilder withRecurrence(CheckRecurrence recurrence) {
    set(CheckSet.RECURRENCE_PROP.get(), recurrence);
    return this;
  }

  /**
   * The recurrence is stored as a single property, so it is a one-to-one link unlike the check
   * arrays below.
   */
  public CheckSetBuilder withRecurrence(ValueGenerator<? extends CheckRecurrence> recurrenceBuilder) {
    set(CheckSet.RECURRENCE_PROP.get(), recurrenceBuilder);
    return this;
  }

  public CheckSetBuilder withRecurringCheck(RecurringCheck recurringCheck) {
    addArrayElement(CheckSet.RECURRINGCHECKS_PROP.get(), recurringCheck);
    return this;
  }

  public CheckSetBuilder withCheck(Check check) {
    addArrayElement(CheckSet.CHECKS_PROP.get(), check);
    return this;
  }

  public CheckSetBuilder withCheck(ValueGenerator<? extends Check> checkGenerator) {
    addArrayElement(CheckSet.CHECKS_PROP.get(), checkGenerator);
    return this;
  }
  
  public CheckSetBuilder withCheckGroup(CheckGroup checkGroup) {
    addArrayElement(CheckSet.CHECKGROUPS_PROP.get(), checkGroup);
    return this;
  }
  
  /**
   * Uses the claim's bundle for every entity so they are created together; the check builder
   * variant applies no business-day adjustment to dates.
   */
  public static CheckSet getSimpleRecurrentCheckSetWithNoAdjustmentForBusinessDay(Claim claim, Exposure exposure, TransactionStatus status, CurrencyAmount perCheckAmount, Currency currency,
      CostType costType, CostCategory costCategory, int numChecks) {
    EntityBundle bundle = claim.getBundle();
    
    // The recurrence must exist before the check set because it is passed into the set builder as
    // a ready entity.
    CheckRecurrence recurrence = WeeklyCheckRecurrenceBuilder
        .getSimpleWeeklyCheckRecurrence(numChecks)
          .create(bundle);

    // Create a check
    Check check =
        CheckBuilder
            .uiReadyCheckWithoutPaymentOrCheckSetWithNoAdjustmentForBusinessDay(claim)
            .create(bundle);

    CheckSet checkSet =
        new CheckSetBuilder()
            .onClaim(claim)
            .withRecurrence(recurrence)
            .withCheck(check)
            .create(bundle);

    // The payment carries its own currency argument as well as a reporting currency, and always
    // starts as awaiting submission whatever status is requested; the status is applied
    // afterwards.
    Payment payment =
        new PaymentBuilder()
            .onCheck(check)
            .withCurrency(currency)
            .onClaim(claim)
            .onExposure(exposure)
            .withCostType(costType)
            .withCostCategory(costCategory)
            .withReportingCurrency()
            .withPaymentType(PaymentType.TC_PARTIAL.get())
            .withLineItem(perCheckAmount, LineCategory.getTypeKey("doctor"))
            .onTransactionSet(checkSet)
            .withStatus(
                TransactionStatus.TC_AWAITINGSUBMISSION.get()).create(bundle);

    // Runs only after the payment is attached to the check, because setCheckSetStatusAndStates
    // then walks the checks this adds and their payments.
    checkSet.createRecurringChecks(check);

    // The original check and payment act as the template whose statuses are copied to the
    // recurring checks.
    setCheckSetStatusAndStates(checkSet, status, check, payment);

    return checkSet;
  }

  /**
   * Same steps as the no-adjustment variant except the check builder applies business-day
   * adjustment and the payment sets no reporting currency.
   */
  public static CheckSet getSimpleRecurrentCheckSetWithAutoAdjustmentForBusinessDay(Claim claim, Exposure exposure, TransactionStatus status, CurrencyAmount perCheckAmount, Currency currency,
      CostType costType, CostCategory costCategory, int numChecks) {
    EntityBundle bundle = claim.getBundle();
    
    CheckRecurrence recurrence = WeeklyCheckRecurrenceBuilder
        .getSimpleWeeklyCheckRecurrence(numChecks)
          .create(bundle);

    // Create a check
    Check check =
        CheckBuilder
            .uiReadyCheckWithoutPaymentOrCheckSetWithAutoAdjustmentForBusinessDay(claim)
            .create(bundle);

    CheckSet checkSet =
        new CheckSetBuilder()
            .onClaim(claim)
            .withRecurrence(recurrence)
            .withCheck(check)
            .create(bundle);

    Payment payment =
        new PaymentBuilder()
            .onCheck(check)
            .withCurrency(currency)
            .onClaim(claim)
            .onExposure(exposure)
            .withCostType(costType)
            .withCostCategory(costCategory)
            .withPaymentType(PaymentType.TC_PARTIAL.get())
            .withLineItem(perCheckAmount, LineCategory.getTypeKey("doctor"))
            .onTransactionSet(checkSet)
            .withStatus(
                TransactionStatus.TC_AWAITINGSUBMISSION.get()).create(bundle);

    checkSet.createRecurringChecks(check);

    setCheckSetStatusAndStates(checkSet, status, check, payment);

    return checkSet;
  }

  /**
   * Non-recurrent: no recurrence or recurring checks, and the payment gets no explicit currency.
   * With only the one check in the set, the status loop finds no other check to update, so only
   * the set's approval changes.
   */
  public static CheckSet getSimpleNonRecurrentCheckSetWithNoAdjustmentForBusinessDay(Claim claim, Exposure exposure, TransactionStatus status, CurrencyAmount perCheckAmount, CostType costType, CostCategory costCategory) {
    EntityBundle bundle = claim.getBundle();

    // Create a check
    Check check =
        CheckBuilder
            .uiReadyCheckWithoutPaymentOrCheckSetWithNoAdjustmentForBusinessDay(claim)
            .create(bundle);

    CheckSet checkSet =
        new CheckSetBuilder()
            .onClaim(claim)
            .withCheck(check)
            .create(bundle);

    Payment payment =
        new PaymentBuilder()
            .onCheck(check)
            .onClaim(claim)
            .onExposure(exposure)
            .withCostType(costType)
            .withCostCategory(costCategory)
            .withReportingCurrency()
            .withPaymentType(PaymentType.TC_PARTIAL.get())
            .withLineItem(perCheckAmount, LineCategory.getTypeKey("doctor"))
            .onTransactionSet(checkSet)
            .withStatus(
                TransactionStatus.TC_AWAITINGSUBMISSION.get()).create(bundle);

    setCheckSetStatusAndStates(checkSet, status, check, payment);

    return checkSet;
  }
  
  /**
   * Identical to the non-recurrent no-adjustment factory except that the check builder used
   * applies business-day adjustment.
   */
  public static CheckSet getSimpleNonRecurrentCheckSetWithAutoAdjustmentForBusinessDay(Claim claim, Exposure exposure, TransactionStatus status, CurrencyAmount perCheckAmount, CostType costType, CostCategory costCategory) {
    EntityBundle bundle = claim.getBundle();

    // Create a check
    Check check =
        CheckBuilder
            .uiReadyCheckWithoutPaymentOrCheckSetWithAutoAdjustmentForBusinessDay(claim)
            .create(bundle);

    CheckSet checkSet =
        new CheckSetBuilder()
            .onClaim(claim)
            .withCheck(check)
            .create(bundle);

    Payment payment =
        new PaymentBuilder()
            .onCheck(check)
            .onClaim(claim)
            .onExposure(exposure)
            .withCostType(costType)
            .withCostCategory(costCategory)
            .withReportingCurrency()
            .withPaymentType(PaymentType.TC_PARTIAL.get())
            .withLineItem(perCheckAmount, LineCategory.getTypeKey("doctor"))
            .onTransactionSet(checkSet)
            .withStatus(
                TransactionStatus.TC_AWAITINGSUBMISSION.get()).create(bundle);

    setCheckSetStatusAndStates(checkSet, status, check, payment);

    return checkSet;
  }

  public static void setCheckSetStatusAndStates(CheckSet checkSet, TransactionStatus status, Check firstCheck, Payment firstPayment) {
    // Adjust the status of the TransactionSet
    if (FinancialsUtil.isApprovedOrBetterAndNotCanceled(status)) {
      checkSet.setApprovalStatus(ApprovalStatus.TC_APPROVED.get());
      // The approval date is the moment this runs, not any due date.
      checkSet.setApprovalDate(DateTimeUtil.getNow());
      checkSet.markAsApproved();
    } else if (TransactionStatus.TC_PENDINGAPPROVAL.get().equals(status)) {
      checkSet.setApprovalStatus(ApprovalStatus.TC_UNAPPROVED.get());
      checkSet.markAsPendingApproval();
    } else if (TransactionStatus.TC_REJECTED.get().equals(status)) {
      checkSet.setApprovalStatus(ApprovalStatus.TC_REJECTED.get());
      checkSet.markAsRejected();
    }

    // Adjust the status of the Checks and Payments
    for (Check c : checkSet.getChecks()) {
      // Checks are matched by id, so the first check itself is skipped and serves only as the
      // source of status.
      if (!c.getId().equals(firstCheck.getId())) {
        c.setStatus(firstCheck.getStatus());

        for (Payment p : c.getPayments()) {
          p.setStatus(firstPayment.getStatus());
          // The lifecycle state is read from the first payment each time, so one payment's
          // future-dated override does not carry over to the next.
          TransactionLifeCycleState lifeCycleState = firstPayment.getLifeCycleState();

          // For example, with a weekly recurrence of three checks, later payments not sent today
          // move to future-dated rather than awaiting submission, while one sent today keeps
          // awaiting submission.
          if (TransactionLifeCycleState.TC_AWAITINGSUBMISSION.get().equals(lifeCycleState)) {
            if (!p.isBeingSentToday()) lifeCycleState = TransactionLifeCycleState.TC_FUTUREDATED.get();
          }

          // Cannot transition on Draft -> New
          if (!TransactionLifeCycleState.TC_DRAFT.get().equals(p.getLifeCycleState()) || !TransactionLifeCycleState.TC_NEW.get().equals(lifeCycleState)) {
            p.transitionToNewState(lifeCycleState);
          }
        }
      }
    }
  }
}
