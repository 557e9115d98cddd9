/*
 * Moves financial entities that are waiting for an acknowledgement on to their next status. Each
 * ack method reloads the entity by id into a new bundle, applies the step that matches its current
 * status, and commits that bundle even when no status matched. ackAll runs the three ack methods
 * over every bulk invoice, check and transaction, in that order.
 */
package gw.util.financials;

import com.elnovio.cc.domain.financials.Transaction;
import com.elnovio.cc.domain.financials.bulkpay.BulkInvoice;
import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.payment.Payment;
import com.elnovio.cc.domain.financials.recovery.Recovery;
import com.elnovio.cc.domain.financials.tl.BulkInvoiceStatus;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.exception.IllegalTransactionStatusException;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Query;
import gw.lang.Scriptable;

import java.util.Iterator;

public class FinancialsTestUtil {

  @Scriptable
  public static void ackInvoice(BulkInvoice invoice) {
    EntityBundle bundle = new EntityBundleImpl();
    // Reloading by id gives a copy owned by this bundle, so the change is saved by the commit
    // below. The object passed in by the caller is not the one modified.
    invoice = (BulkInvoice) bundle.loadBean(invoice.getId());
    if (invoice.getStatus().equals(BulkInvoiceStatus.TC_REQUESTING.get())) {
      invoice.acknowledgeSubmission();
    }
    bundle.commit();
  }

  @Scriptable
  public static void ackCheck(Check check) {
    EntityBundle bundle = new EntityBundleImpl();
    check = (Check) bundle.loadBean(check.getId());
    // Requesting or Notifying is acknowledged as submitted, and PendingTransfer as transferred.
    // PendingVoid becomes Voided and PendingStop becomes Stopped, while any other status is left
    // unchanged.
    if (check.getStatus().equals(TransactionStatus.TC_REQUESTING.get()) || check.getStatus().equals(TransactionStatus.TC_NOTIFYING.get())) {
      check.acknowledgeSubmission();
    } else if (check.getStatus().equals(TransactionStatus.TC_PENDINGTRANSFER.get())) {
      check.acknowledgeTransfer();
    } else if (check.getStatus().equals(TransactionStatus.TC_PENDINGVOID.get())) {
      try {
        check.updateCheckStatus(null, null, TransactionStatus.TC_VOIDED.get());
      } catch (IllegalTransactionStatusException e) {
        e.printStackTrace();
        throw new UserDisplayableException(e.getMessage());
      }
    } else if (check.getStatus().equals(TransactionStatus.TC_PENDINGSTOP.get())) {
      try {
        check.updateCheckStatus(null, null, TransactionStatus.TC_STOPPED.get());
      } catch (IllegalTransactionStatusException e) {
        e.printStackTrace();
        throw new UserDisplayableException(e.getMessage());
      }
    }
    bundle.commit();
  }

  @Scriptable
  public static void ackTransaction(Transaction txn){
    EntityBundle bundle = new EntityBundleImpl();
    txn = (Transaction) bundle.loadBean(txn.getId());
    if (txn.getStatus().equals(TransactionStatus.TC_SUBMITTING.get())) {
      txn.acknowledgeSubmission();
    } else if (txn.getStatus().equals(TransactionStatus.TC_PENDINGRECODE.get())) {
      // A pending recode on anything other than a Payment is cast to Recovery.
      if (txn instanceof Payment) {
        ((Payment)txn).acknowledgeRecode();
      } else {
        ((Recovery)txn).acknowledgeRecode();
      }
    } else if (txn.getStatus().equals(TransactionStatus.TC_PENDINGVOID.get())) {
      // Only recoveries are acknowledged for a pending void; other transaction types in that
      // status stay as they are.
      if (txn instanceof Recovery) {
        ((Recovery)txn).acknowledgeVoid();
      }
    }
    bundle.commit();
  }

  @Scriptable
  public static void ackAll() {
    //ackInvoice
    for (Iterator<BulkInvoice> it = new Query<BulkInvoice>(BulkInvoice.TYPE.get()).select().iterator(); it.hasNext(); ) {
      BulkInvoice invoice = it.next();
      ackInvoice(invoice);
    }
    //ackCheck
    for (Iterator<Check> it = new Query<Check>(Check.TYPE.get()).select().iterator(); it.hasNext(); ) {
      Check check = it.next();
      ackCheck(check);
    }
    //ackTransaction
    for (Iterator<Transaction> it = new Query<Transaction>(Transaction.TYPE.get()).select().iterator(); it.hasNext(); ) {
      Transaction txn = it.next();
      ackTransaction(txn);
    }
  }
}
