/*
 * Builds claim financial data with the databuilder builders: reserves, recoveries, line items,
 * offset links, checks, check groups, recurring check sets and transaction sets. Each test then
 * commits, reloads through TestDataUtil and checks that every link and amount survived the round
 * trip. Most tests put every builder's output in one EntityBundleImpl and commit once, so the
 * reloaded entities can see each other. Recurring checks are written by calling
 * createRecurringChecks before that commit. The small helpers turn plain codes into CurrencyAmount
 * and typekey values, so the cases read as strings.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.document.Document;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.Transaction;
import com.elnovio.cc.domain.financials.TransactionLineItem;
import com.elnovio.cc.domain.financials.TransactionOffsetOnset;
import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.check.CheckGroup;
import com.elnovio.cc.domain.financials.check.CheckRecurrence;
import com.elnovio.cc.domain.financials.check.CheckSet;
import com.elnovio.cc.domain.financials.check.Deduction;
import com.elnovio.cc.domain.financials.check.MonthlyCheckRecurrence;
import com.elnovio.cc.domain.financials.payment.Payment;
import com.elnovio.cc.domain.financials.recovery.Recovery;
import com.elnovio.cc.domain.financials.recovery.RecoveryReserve;
import com.elnovio.cc.domain.financials.reserve.Reserve;
import com.elnovio.cc.domain.financials.reserve.ReserveSet;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.DeductionType;
import com.elnovio.cc.domain.financials.tl.PaymentType;
import com.elnovio.cc.domain.financials.tl.TransactionLifeCycleState;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;
import com.elnovio.pl.domain.currency.ExchangeRate;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.exception.IllegalTransactionStatusException;

import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.api.util.DateUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class FinancialBuildersTest {

  /**
   * Builds a CurrencyAmount through getStrict from a decimal string and a currency typekey code,
   * for example ("250.00", "eur").
   */
  private static CurrencyAmount amount(String value, String currency) {
    return CurrencyAmount.getStrict(new BigDecimal(value), Currency.getTypeKey(currency));
  }

  /**
   * Looks up a TransactionStatus typekey by its code, such as "requesting".
   */
  private static TransactionStatus status(String code) {
    return TransactionStatus.getTypeKey(code);
  }

  /**
   * Looks up a lifecycle state typekey by code, for comparison with getLifeCycleState after a
   * reload.
   */
  private static TransactionLifeCycleState state(String code) {
    return TransactionLifeCycleState.getTypeKey(code);
  }

  /**
   * Builds a claim-level EUR reserve with an explicit exchange rate, a USD exposure reserve, a
   * recovery reserve with a recovery that offsets it, a bare reserve line, an extra line item and
   * an offset/onset link. All of them are checked after one commit.
   */
  @Test
  public void reservesAndRecoveriesAreBuiltOnTheirLinesWithAmountsCurrenciesAndSets() {
    // Every entity shares this bundle, so the single commit below persists them together and their
    // cross-references resolve on reload.
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    Exposure exposure = ExposureBuilder.uiReadyBodilyInjuryDamage(claim).create(bundle);
    // A rate of 1.08 from EUR as base to USD as price; it is attached to the claim-level reserve
    // only.
    ExchangeRate rate = new CCExchangeRateBuilder().withBaseCurrency(Currency.getTypeKey("eur"))
        .withPriceCurrency(Currency.getTypeKey("usd")).withRate(new BigDecimal("1.08")).create(bundle);
    Reserve claimLevel = ReserveBuilder.uiReadyClaimLevelReserve(claim, amount("250.00", "eur"))
        .withTransToClaimExchangeRate(rate).create(bundle);
    Reserve onExposure = ReserveBuilder.uiReadyReserve(exposure, amount("100.00", "usd")).create(bundle);
    RecoveryReserve recoveryReserve = RecoveryReserveBuilder.uiReadyClaimLevelRecoveryReserve(claim, amount("40.00", "usd")).create(bundle);
    Recovery recovery = RecoveryBuilder.uiReadyRecovery(claim, amount("30.00", "usd"))
        .withOffsettingRecoveryReserve(recoveryReserve).create(bundle);
    // A reserve line built directly, with a fresh ReserveBuilder on the same claim as its
    // transaction; the final assertion expects exactly that one transaction on it.
    ReserveLine extraLine = new ReserveLineBuilder().withClaim(claim).withTransaction(new ReserveBuilder().onClaim(claim)).create(bundle);
    // Adds a second line item to the exposure reserve, with transaction, claim and reporting
    // amounts in different currencies, so the reload shows that each amount is stored on its own.
    TransactionLineItem item = new TransactionLineItemBuilder().onTransaction(onExposure).withTransactionAmount(amount("10.00", "eur"))
        .withClaimAmount(amount("11.00", "usd")).withReportingForExAmount(amount("0.20", "usd")).create(bundle);
    // The assertions expect the claim-level reserve as the link's transaction and the recovery
    // reserve, set through withOnset, as its onset, together with the given onset public ID.
    TransactionOffsetOnset link = TransactionOffsetOnsetBuilder.uiReady(claimLevel, onExposure).withOnset(recoveryReserve)
        .withOnsetPublicID("cc:77").create(bundle);
    bundle.commit();

    // Reloading reads what was committed rather than the in-memory objects built above.
    Reserve reserve = TestDataUtil.reload(claimLevel);
    assertEquals(state("committed"), reserve.getLifeCycleState());
    assertEquals(Currency.getTypeKey("eur"), reserve.getCurrency());
    assertEquals(amount("250.00", "eur"), reserve.getLineItems()[0].getTransactionAmount());
    // compareTo rather than equals, because BigDecimal.equals also compares scale, and the stored
    // normalized rate need not carry the scale of 1.08.
    assertEquals(0, new BigDecimal("1.08").compareTo(reserve.getTransToClaimExchangeRate().getNormalizedRate()));
    assertEquals(claim.getId(), reserve.getReserveLine().getClaim().getId());
    assertEquals(ApprovalStatus.TC_APPROVED.get(), reserve.getTransactionSet().getApprovalStatus());

    Reserve exposureReserve = TestDataUtil.reload(onExposure);
    assertEquals(exposure.getId(), exposureReserve.getReserveLine().getExposure().getId());
    assertEquals(CostType.getTypeKey("claimcost"), exposureReserve.getReserveLine().getCostType());
    // The added line item is expected at index 1, after the reserve's own item at index 0.
    TransactionLineItem reloadedItem = exposureReserve.getLineItems()[1];
    assertEquals(amount("10.00", "eur"), reloadedItem.getTransactionAmount());
    assertEquals(amount("11.00", "usd"), reloadedItem.getClaimAmount());
    assertEquals(amount("0.20", "usd"), reloadedItem.getReportingForExAmount());
    TransactionOffsetOnset reloadedLink = TestDataUtil.reload(link);
    assertEquals(claimLevel.getId(), reloadedLink.getTransaction().getId());
    assertEquals(recoveryReserve.getId(), reloadedLink.getOnset().getId());
    assertEquals("cc:77", reloadedLink.getOnsetPublicID());
    // Three reserve lines are expected on the claim once all the builders above have run.
    assertEquals(3, TestDataUtil.reload(claim).getReserveLines().length);

    Recovery reloadedRecovery = TestDataUtil.reload(recovery);
    assertEquals(amount("30.00", "usd"), reloadedRecovery.getLineItems()[0].getTransactionAmount());
    assertEquals(recoveryReserve.getId(), reloadedRecovery.getOffsettingRecoveryReserve().getId());
    assertEquals(1, TestDataUtil.reload(extraLine).getTransactions().length);
  }

  /**
   * Builds a ready single-payment check with check status requesting and payment status
   * submitting, then adds a supplement payment on the same check.
   */
  @Test
  public void aSinglePaymentCheckPaysTheInsuredFromTheReserveLineThroughOneCheckSet() {
    // This builder is given no claim or reserve, so it makes its own; the test reaches them only
    // through the check and commits the check's own bundle.
    Check built = CheckBuilder.uiReadySinglePaymentCheck(amount("100.00", "usd"), status("requesting"), status("submitting"))
        .create(new EntityBundleImpl());
    built.getBundle().commit();

    Check check = TestDataUtil.reload(built);
    Payment payment = check.getPayments()[0];
    assertEquals(status("requesting"), check.getStatus());
    // The only payee is expected to be the claim's insured.
    assertEquals(check.getClaim().getInsured().getId(), check.getPayees()[0].getPayee().getId());
    assertEquals(status("submitting"), payment.getStatus());
    assertEquals(state("committed"), payment.getLifeCycleState());
    assertEquals(PaymentType.TC_PARTIAL.get(), payment.getPaymentType());
    // A partial payment is expected to erode reserves, unlike the supplement payment added below.
    assertEquals(Boolean.FALSE, payment.getDoesNotErodeReserves());
    // The check and its payment share one transaction set, which is the check set.
    assertEquals(check.getCheckSet().getId(), payment.getTransactionSet().getId());
    // The payment's reserve line holds a reserve of 105.00, above the 100.00 payment.
    Reserve reserve = (Reserve) payment.getReserveLine().getTransactions()[0];
    assertEquals(amount("105.00", "usd"), reserve.getLineItems()[0].getTransactionAmount());

    // The supplement is added in the check's bundle after the first commit; with the supplement
    // type it does not erode reserves and stays awaitingsubmission.
    Payment supplement = PaymentBuilder.uiReadyPayment(check.getClaim(), check, amount("7.00", "usd"))
        .withPaymentType(PaymentType.TC_SUPPLEMENT.get()).create(check.getBundle());
    check.getBundle().commit();
    supplement = TestDataUtil.reload(supplement);
    assertEquals(Boolean.TRUE, supplement.getDoesNotErodeReserves());
    assertEquals(state("awaitingsubmission"), supplement.getLifeCycleState());
    assertEquals(2, TestDataUtil.reload(check).getPayments().length);
  }

  /**
   * Covers a two-check group with portions, a deduction, a weekly recurring check set built by a
   * static helper, and a monthly set whose checks come from createRecurringChecks.
   */
  @Test
  public void checkGroupsPortionsDeductionsAndRecurringCheckSetsAreBuiltAsAsked() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    Exposure exposure = ExposureBuilder.uiReadyBodilyInjuryDamage(claim).create(bundle);
    Reserve reserve = ReserveBuilder.uiReadyReserve(exposure, amount("500.00", "usd")).create(bundle);
    // Two checks of 80.00 on the reserve's line, both awaitingsubmission. Reloaded, the first is
    // primary and the second is secondary with a 40 percent portion.
    CheckGroup group = CheckGroupBuilder.uiReadySinglePaymentTwoCheckCheckGroup(reserve.getReserveLine(), amount("80.00", "usd"),
        status("awaitingsubmission"), status("awaitingsubmission")).create(bundle);
    Deduction deduction = DeductionBuilder.uiReadyDeduction(group.getChecks()[0], DeductionType.getTypeKey("other"), amount("12.50", "usd"))
        .create(bundle);
    // Three weekly checks of 20.00 each; the helper takes no bundle argument, and its set is
    // reloaded after the commit below like the others.
    CheckSet weekly = CheckSetBuilder.getSimpleRecurrentCheckSetWithNoAdjustmentForBusinessDay(claim, exposure, status("awaitingsubmission"),
        amount("20.00", "usd"), Currency.getTypeKey("usd"), CostType.getTypeKey("claimcost"), CostCategory.getTypeKey("unspecified"), 3);
    // First due today, four checks, one every 2 months, so the fourth check (index 3) is due 3 × 2
    // = 6 months from today, as asserted at the end.
    MonthlyCheckRecurrence monthly = new MonthlyCheckRecurrenceBuilder().withMonthlyFrequency(2).withRecurrenceDate(15)
        .withFirstDueDateToday().withNumChecks(4).create(bundle);
    CheckSet monthlySet = new CheckSetBuilder().onClaim(claim).withRecurrence(monthly)
        .withCheck(CheckBuilder.uiReadyCheckWithoutPaymentOrCheckSetWithNoAdjustmentForBusinessDay(claim)).create(bundle);
    // Writes the remaining recurring checks from the set's first check; it has to run before the
    // commit so that the reloaded set holds all four.
    monthlySet.createRecurringChecks(monthlySet.getChecks()[0]);
    bundle.commit();

    CheckGroup reloadedGroup = TestDataUtil.reload(group);
    Check primary = reloadedGroup.getChecks()[0];
    Check secondary = reloadedGroup.getChecks()[1];
    assertEquals("primary", primary.getCheckType().getCode());
    assertEquals("secondary", secondary.getCheckType().getCode());
    assertEquals(0, new BigDecimal("40").compareTo(secondary.getPortion().getPercentage()));
    assertEquals(reloadedGroup.getCheckSet().getId(), primary.getCheckSet().getId());

    Deduction reloadedDeduction = TestDataUtil.reload(deduction);
    assertEquals(amount("12.50", "usd"), reloadedDeduction.getClaimAmount());

    CheckSet reloadedWeekly = TestDataUtil.reload(weekly);
    Check[] checks = reloadedWeekly.getChecks();
    assertEquals(ApprovalStatus.TC_APPROVED.get(), reloadedWeekly.getApprovalStatus());
    assertEquals(3, checks.length);
    // Checks 1 and 2 are due 7 and 14 days from today and are future-dated, while check 0 is due
    // now and stays awaitingsubmission. Both sides are trimmed to midnight, so the time of day
    // does not matter.
    for (int n = 1; n < 3; n++) {
      assertEquals(DateUtil.trimToMidnight(DateUtil.addDays(DateUtil.currentDate(), 7 * n)), DateUtil.trimToMidnight(checks[n].getScheduledSendDate()));
      assertEquals(state("futuredated"), checks[n].getPayments()[0].getLifeCycleState());
      assertEquals(amount("20.00", "usd"), checks[n].getPayments()[0].getLineItems()[0].getTransactionAmount());
    }
    assertEquals(state("awaitingsubmission"), checks[0].getPayments()[0].getLifeCycleState());
    CheckSet reloadedMonthly = TestDataUtil.reload(monthlySet);
    assertEquals(4, reloadedMonthly.getChecks().length);
    assertEquals(DateUtil.trimToMidnight(DateUtil.addMonths(DateUtil.currentDate(), 6)),
        DateUtil.trimToMidnight(reloadedMonthly.getChecks()[3].getScheduledSendDate()));
  }

  /**
   * Attaching a monthly recurrence through withCheckSet makes it the set's recurrence at once,
   * before any commit, which is checked by identity.
   */
  @Test
  public void aMonthlyRecurrenceBuiltOnACheckSetIsTheSetsRecurrenceAndWritesItsChecks() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    CheckSet set = new CheckSetBuilder().onClaim(claim)
        .withCheck(CheckBuilder.uiReadyCheckWithoutPaymentOrCheckSetWithNoAdjustmentForBusinessDay(claim)).create(bundle);
    // First due today, three monthly checks, so index 2 is due 2 months from today.
    CheckRecurrence recurrence = (CheckRecurrence) new MonthlyCheckRecurrenceBuilder().withMonthlyFrequency(1).withFirstDueDateToday()
        .withNumChecks(3).withCheckSet(set).create(bundle);
    assertSame(recurrence, set.getRecurrence());
    // Runs before the commit, so the two generated checks are persisted along with the first.
    set.createRecurringChecks(set.getChecks()[0]);
    bundle.commit();

    CheckSet reloaded = TestDataUtil.reload(set);
    assertEquals(recurrence.getId(), reloaded.getRecurrence().getId());
    assertEquals(3, reloaded.getChecks().length);
    assertEquals(DateUtil.trimToMidnight(DateUtil.addMonths(DateUtil.currentDate(), 2)),
        DateUtil.trimToMidnight(reloaded.getChecks()[2].getScheduledSendDate()));
  }

  /**
   * Each case holds a builder, a status code and the lifecycle state withStatus should reach. A
   * reserve's draft status maps to the new state, and an awaitingsubmission payment on a check
   * scheduled three days ahead becomes futuredated instead.
   */
  @Test
  public void withStatusReachesEachStatusThroughTheLifecycleStatesThatAllowIt() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    Object[][] cases = {
        {new ReserveBuilder(), "rejected", "rejected"},
        {new ReserveBuilder(), "draft", "new"},
        {new PaymentBuilder(), "denied", "denied"},
        {new PaymentBuilder(), "awaitingsubmission", "awaitingsubmission"},
        {new PaymentBuilder().onCheck(new CheckBuilder().onClaim(claim).withStatus(status("requested"))
            .withScheduledSendDate(DateUtil.addDays(DateUtil.currentDate(), 3))), "awaitingsubmission", "futuredated"},
        {new RecoveryBuilder(), "voided", "voided"},
    };
    for (Object[] c : cases) {
      // The raw Object rows are cast back to TransactionBuilder, and onClaim is called here for
      // every case, including the payment on a check.
      Transaction txn = ((TransactionBuilder<?, ?>) c[0]).onClaim(claim).withStatus(status((String) c[1])).create(bundle);
      // The status code prefixes each message, so a failure names its case.
      assertEquals(c[1] + " status", status((String) c[1]), txn.getStatus());
      assertEquals(c[1] + " state", state((String) c[2]), txn.getLifeCycleState());
    }
    // A submitted payment is committed. After the reload, moving it to new or rejected must throw
    // IllegalTransactionStatusException, and the message must name the committed state.
    Payment payment = new PaymentBuilder().onClaim(claim).withStatus(status("submitted")).create(bundle);
    bundle.commit();
    Payment reloaded = TestDataUtil.reload(payment);
    for (String refused : new String[]{"new", "rejected"}) {
      try {
        reloaded.transitionToNewState(state(refused));
        // Reached only if the transition was allowed.
        fail(refused);
      } catch (IllegalTransactionStatusException e) {
        assertEquals("A transaction in lifecycle state committed cannot move to " + refused, e.getMessage());
      }
    }
  }

  /**
   * Shows that a payment cannot join a transaction set when neither has a claim. It then builds a
   * reserve set with a document, and a check set holding one of that set's reserves.
   */
  @Test
  public void transactionSetsHoldTheirTransactionsAndDocumentsAndNeedAClaim() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    try {
      // Neither builder has a claim here, so create throws IllegalStateException.
      new PaymentBuilder().onTransactionSet(new CheckSetBuilder()).create(bundle);
      fail();
    } catch (IllegalStateException e) {
      assertEquals("TransactionBuilder.onClaim() must be called before TransactionBuilder.onTransactionSet() if no claim was set on the transactionset.", e.getMessage());
    }
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    // A bare document, created directly in the bundle and wrapped for the builder.
    Document document = (Document) Document.TYPE.newInstance(bundle);
    ReserveSet reserveSet = ReserveSetBuilder.uiReadyReserveSet().onClaim(claim).withDocument(DataBuilder.wrapBean(document))
        .withReserve(new ReserveBuilder().onClaim(claim).withStatus(status("submitted"))).create(bundle);
    // This check set gets a second claim of its own, distinct from claim. The final assertion
    // compares the payment's set claim with checkSet.getClaim(), so the set keeps that claim.
    CheckSet checkSet = new CheckSetBuilder().onClaim(ClaimBuilder.uiReadyAuto())
        .withReserve(new CheckSetReserveBuilder().withReserve(reserveSet.getReserves()[0])).create(bundle);
    // onClaim comes first, the order the error message above demands.
    Payment payment = new PaymentBuilder().onClaim(claim).onTransactionSet(checkSet).create(bundle);
    bundle.commit();

    ReserveSet reloaded = TestDataUtil.reload(reserveSet);
    assertEquals(ApprovalStatus.TC_APPROVED.get(), reloaded.getApprovalStatus());
    assertEquals(document.getId(), reloaded.getDocuments()[0].getDocument().getId());
    // The reserve's transaction set is the reserve set it was built in.
    assertEquals(reloaded.getId(), reloaded.getReserves()[0].getTransactionSet().getId());
    CheckSet reloadedCheckSet = TestDataUtil.reload(checkSet);
    assertEquals(reserveSet.getReserves()[0].getId(), reloadedCheckSet.getReserves()[0].getReserve().getId());
    assertEquals(checkSet.getClaim().getId(), TestDataUtil.reload(payment).getTransactionSet().getClaim().getId());
  }
}
