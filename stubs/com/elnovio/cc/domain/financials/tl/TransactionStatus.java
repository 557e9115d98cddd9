// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

/** Where a transaction or check stands: drafted, in approval, waiting, sent downstream (and acknowledged), or being cancelled. */
public class TransactionStatus extends TypeKey {
  public static final TypeListHolder<TransactionStatus> TYPE = new TypeListHolder<>(TransactionStatus.class, TransactionStatus::new);
  public static final TypeKeyHolder<TransactionStatus> TC_AWAITINGSUBMISSION = new TypeKeyHolder<>(TYPE, "awaitingsubmission");
  public static final TypeKeyHolder<TransactionStatus> TC_DENIED = new TypeKeyHolder<>(TYPE, "denied");
  public static final TypeKeyHolder<TransactionStatus> TC_DRAFT = new TypeKeyHolder<>(TYPE, "draft");
  public static final TypeKeyHolder<TransactionStatus> TC_NOTIFIED = new TypeKeyHolder<>(TYPE, "notified");
  public static final TypeKeyHolder<TransactionStatus> TC_NOTIFYING = new TypeKeyHolder<>(TYPE, "notifying");
  public static final TypeKeyHolder<TransactionStatus> TC_PENDINGAPPROVAL = new TypeKeyHolder<>(TYPE, "pendingapproval");
  public static final TypeKeyHolder<TransactionStatus> TC_PENDINGRECODE = new TypeKeyHolder<>(TYPE, "pendingrecode");
  public static final TypeKeyHolder<TransactionStatus> TC_PENDINGSTOP = new TypeKeyHolder<>(TYPE, "pendingstop");
  public static final TypeKeyHolder<TransactionStatus> TC_PENDINGTRANSFER = new TypeKeyHolder<>(TYPE, "pendingtransfer");
  public static final TypeKeyHolder<TransactionStatus> TC_PENDINGVOID = new TypeKeyHolder<>(TYPE, "pendingvoid");
  public static final TypeKeyHolder<TransactionStatus> TC_RECODED = new TypeKeyHolder<>(TYPE, "recoded");
  public static final TypeKeyHolder<TransactionStatus> TC_REJECTED = new TypeKeyHolder<>(TYPE, "rejected");
  public static final TypeKeyHolder<TransactionStatus> TC_REQUESTED = new TypeKeyHolder<>(TYPE, "requested");
  public static final TypeKeyHolder<TransactionStatus> TC_REQUESTING = new TypeKeyHolder<>(TYPE, "requesting");
  public static final TypeKeyHolder<TransactionStatus> TC_STOPPED = new TypeKeyHolder<>(TYPE, "stopped");
  public static final TypeKeyHolder<TransactionStatus> TC_SUBMITTED = new TypeKeyHolder<>(TYPE, "submitted");
  public static final TypeKeyHolder<TransactionStatus> TC_SUBMITTING = new TypeKeyHolder<>(TYPE, "submitting");
  public static final TypeKeyHolder<TransactionStatus> TC_TRANSFERRED = new TypeKeyHolder<>(TYPE, "transferred");
  public static final TypeKeyHolder<TransactionStatus> TC_VOIDED = new TypeKeyHolder<>(TYPE, "voided");

  public static TransactionStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
