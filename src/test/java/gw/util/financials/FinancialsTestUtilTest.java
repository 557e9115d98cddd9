/*
 * These tests cover FinancialsTestUtil, which acknowledges pending bulk invoices, checks and
 * transactions, one at a time or all committed ones through ackAll. Each test builds objects with
 * a starting status in a bundle, commits, calls an ack method, and then reloads to read the status
 * that method committed. Reloading is needed because the passed instance keeps its old status. The
 * last test calls the check's own transition methods directly and never commits.
 */
package gw.util.financials;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.financials.Transaction;
import com.elnovio.cc.domain.financials.bulkpay.BulkInvoice;
import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.tl.BulkInvoiceStatus;
import com.elnovio.cc.domain.financials.tl.PaymentMethod;
import com.elnovio.cc.domain.financials.tl.TransactionLifeCycleState;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.exception.IllegalTransactionStatusException;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.databuilder.BulkInvoiceBuilder;
import gw.api.databuilder.CheckBuilder;
import gw.api.databuilder.ClaimBuilder;
import gw.api.databuilder.PaymentBuilder;
import gw.api.databuilder.RecoveryBuilder;
import gw.api.databuilder.ReserveBuilder;
import gw.api.databuilder.TransactionBuilder;
import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class FinancialsTestUtilTest {

  /**
   * Status type keys are looked up by their lowercase codes, such as "pendingvoid".
   */
  private static TransactionStatus status(String code) {
    return TransactionStatus.getTypeKey(code);
  }

  /**
   * Every check and transaction below needs a claim, and an auto claim is enough.
   */
  private static Claim claim(Bundle bundle) {
    return ClaimBuilder.uiReadyAuto().create(bundle);
  }

  @Test
  public void ackInvoiceAcknowledgesOnlyARequestingInvoiceInItsOwnBundle() {
    Bundle bundle = new EntityBundleImpl();
    BulkInvoice requesting = BulkInvoiceBuilder.uiReadyBulkInvoice().withStatus(BulkInvoiceStatus.TC_REQUESTING.get()).create(bundle);
    // No status is given, so this invoice is a draft, which acknowledgement leaves alone.
    BulkInvoice draft = BulkInvoiceBuilder.uiReadyBulkInvoice().create(bundle);
    bundle.commit();

    FinancialsTestUtil.ackInvoice(requesting);
    FinancialsTestUtil.ackInvoice(draft);
    // The passed instance still reads REQUESTING, and only the reloaded copy shows the committed
    // REQUESTED.
    assertEquals(BulkInvoiceStatus.TC_REQUESTING.get(), requesting.getStatus());
    assertEquals(BulkInvoiceStatus.TC_REQUESTED.get(), TestDataUtil.reload(requesting).getStatus());
    assertEquals(BulkInvoiceStatus.TC_DRAFT.get(), TestDataUtil.reload(draft).getStatus());
  }

  @Test
  public void ackCheckMovesEachPendingStatusToWhatItsAcknowledgementMeans() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = claim(bundle);
    // Each pair holds a starting status and the status expected after ackCheck, and
    // awaitingsubmission maps to itself because it is left unchanged.
    String[][] moves = {{"requesting", "requested"}, {"notifying", "notified"}, {"pendingtransfer", "transferred"},
        {"pendingvoid", "voided"}, {"pendingstop", "stopped"}, {"awaitingsubmission", "awaitingsubmission"}};
    List<Check> checks = new ArrayList<Check>();
    for (String[] move : moves) {
      checks.add(new CheckBuilder().onClaim(claim).withStatus(status(move[0])).create(bundle));
    }
    bundle.commit();

    for (int i = 0; i < moves.length; i++) {
      FinancialsTestUtil.ackCheck(checks.get(i));
      // The starting status is the assertion message, so a failure names the pair that broke.
      assertEquals(moves[i][0], status(moves[i][1]), TestDataUtil.reload(checks.get(i)).getStatus());
    }
  }

  @Test
  public void ackCheckShowsTheUserWhyAStopIsRefusedAndCommitsNothing() {
    Bundle bundle = new EntityBundleImpl();
    // The electronic-transfer payment method is what makes the stop refused.
    Check built = new CheckBuilder().onClaim(claim(bundle)).withCheckNumber("E-9").withEftPaymentMethod()
        .withStatus(status("pendingstop")).create(bundle);
    bundle.commit();
    try {
      FinancialsTestUtil.ackCheck(built);
      fail();
    } catch (UserDisplayableException e) {
      assertEquals("Check E-9 is paid by electronic transfer and cannot be stopped", e.getMessage());
    }
    // The reloaded check is still pendingstop, which shows the refused acknowledgement committed
    // nothing.
    Check check = TestDataUtil.reload(built);
    assertEquals(status("pendingstop"), check.getStatus());
    // a paper check is stopped, so ackAll in other tests finds nothing left to refuse
    check.setPaymentMethod(PaymentMethod.getTypeKey("check"));
    // The change to a paper check is committed before acknowledging again, so the stop now
    // succeeds.
    check.getBundle().commit();
    FinancialsTestUtil.ackCheck(check);
    assertEquals(status("stopped"), TestDataUtil.reload(check).getStatus());
  }

  @Test
  public void ackTransactionAcknowledgesSubmissionsRecodesAndRecoveryVoids() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = claim(bundle);
    // Each triple holds a builder, a starting status and the expected status. For example, a
    // recovery pending void becomes voided, while a payment pending void and a submitted reserve
    // stay as they are.
    Object[][] moves = {{new ReserveBuilder(), "submitting", "submitted"}, {new PaymentBuilder(), "pendingrecode", "recoded"},
        {new RecoveryBuilder(), "pendingrecode", "recoded"}, {new RecoveryBuilder(), "pendingvoid", "voided"},
        {new PaymentBuilder(), "pendingvoid", "pendingvoid"}, {new ReserveBuilder(), "submitted", "submitted"}};
    List<Transaction> txns = new ArrayList<Transaction>();
    for (Object[] move : moves) {
      txns.add(((TransactionBuilder<?, ?>) move[0]).onClaim(claim).withStatus(status((String) move[1])).create(bundle));
    }
    // The reserve pending recode stays out of the loop because acknowledging it throws.
    Transaction reserveToRecode = new ReserveBuilder().onClaim(claim).withStatus(status("pendingrecode")).create(bundle);
    bundle.commit();

    for (int i = 0; i < moves.length; i++) {
      FinancialsTestUtil.ackTransaction(txns.get(i));
      // The message joins the starting status and the builder, so a failure shows which triple
      // broke.
      assertEquals(moves[i][1] + " " + moves[i][0], status((String) moves[i][2]), TestDataUtil.reload(txns.get(i)).getStatus());
    }
    // Index 3 is the recovery pending void, whose life cycle state must also become voided.
    assertEquals(TransactionLifeCycleState.TC_VOIDED.get(), TestDataUtil.reload(txns.get(3)).getLifeCycleState());
    try {
      FinancialsTestUtil.ackTransaction(reserveToRecode);
      // Acknowledging a recode of a reserve fails with a ClassCastException rather than a status
      // error.
      fail();
    } catch (ClassCastException e) {
      // only payments and recoveries are recoded
    }
    Transaction reserve = TestDataUtil.reload(reserveToRecode);
    // The reserve is moved to submitted, a status the loop shows acknowledgement passes over, and
    // committed, so it is no longer left pending recode.
    reserve.setStatus(status("submitted"));
    reserve.getBundle().commit();
  }

  @Test
  public void ackAllAcknowledgesWhatIsCommitted() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = claim(bundle);
    BulkInvoice invoice = BulkInvoiceBuilder.uiReadyBulkInvoice().withStatus(BulkInvoiceStatus.TC_REQUESTING.get()).create(bundle);
    Check check = new CheckBuilder().onClaim(claim).withStatus(status("pendingvoid")).create(bundle);
    Transaction reserve = new ReserveBuilder().onClaim(claim).withStatus(status("submitting")).create(bundle);
    Transaction recovery = new RecoveryBuilder().onClaim(claim).withStatus(status("pendingvoid")).create(bundle);
    bundle.commit();

    // ackAll takes no arguments and finds the committed objects itself, so this one call moves all
    // four.
    FinancialsTestUtil.ackAll();
    assertEquals(BulkInvoiceStatus.TC_REQUESTED.get(), TestDataUtil.reload(invoice).getStatus());
    assertEquals(status("voided"), TestDataUtil.reload(check).getStatus());
    assertEquals(status("submitted"), TestDataUtil.reload(reserve).getStatus());
    assertEquals(status("voided"), TestDataUtil.reload(recovery).getStatus());
  }

  @Test
  public void acknowledgementsAndCheckStatusUpdatesRefuseWhatTheStatusDoesNotAllow() {
    Bundle bundle = new EntityBundleImpl();
    // This check is never committed, so every change below happens only on the instance in memory.
    Check check = new CheckBuilder().onClaim(claim(bundle)).withCheckNumber("R-1").withStatus(status("requested")).create(bundle);
    // From status requested, both acknowledging a transfer and clearing are refused with
    // IllegalTransactionStatusException.
    Runnable[] refused = {check::acknowledgeTransfer, () -> check.updateCheckStatus(null, null, status("cleared"))};
    String[] messages = {"Cannot acknowledge the transfer of a check in status requested", "Check R-1 in status requested cannot become cleared"};
    for (int i = 0; i < refused.length; i++) {
      try {
        refused[i].run();
        // fail is given the expected message so a case that does not throw can be identified.
        fail(messages[i]);
      } catch (IllegalTransactionStatusException e) {
        assertEquals(messages[i], e.getMessage());
      }
    }
    Date issued = new Date(0);
    // Issuing from requested is allowed and sets the check number and issue date, and then
    // clearing from issued is allowed.
    check.updateCheckStatus("R-2", issued, status("issued"));
    check.updateCheckStatus(null, null, status("cleared"));
    assertEquals(status("cleared"), check.getStatus());
    // The null number and date passed when clearing did not overwrite the values set at issue.
    assertEquals("R-2", check.getCheckNumber());
    assertEquals(issued, check.getIssueDate());
  }
}
