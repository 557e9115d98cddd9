// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.util;

import com.elnovio.cc.domain.financials.tl.TransactionStatus;

import com.elnovio.pl.system.exception.IllegalTransactionStatusException;

import gw.entity.TypeKey;

import java.util.Set;

/** Rules over transaction statuses. */
public class FinancialsUtil {
  /** The statuses before approval. */
  private static final Set<String> NOT_APPROVED = Set.of("draft", "pendingapproval", "rejected");
  /** The statuses of a transaction or check that is being, or has been, cancelled. */
  private static final Set<String> CANCELED = Set.of("pendingvoid", "voided", "pendingstop", "stopped", "denied");

  /** Whether the status comes at or after approval and is not one of cancelling. */
  public static boolean isApprovedOrBetterAndNotCanceled(TransactionStatus status) {
    return status != null && !NOT_APPROVED.contains(status.getCode()) && !CANCELED.contains(status.getCode());
  }

  /** Refuses to acknowledge the change unless the record is in the status that the change starts from. */
  public static void requireStatus(String record, TypeKey status, TypeKey required, String change) {
    if (!required.equals(status)) {
      throw new IllegalTransactionStatusException("Cannot acknowledge the " + change + " of a " + record + " in status "
          + (status == null ? null : status.getCode()));
    }
  }
}
