// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

/** The coarse stage of a transaction that its status belongs to; see Transaction.getProperLifeCycleState. */
public class TransactionLifeCycleState extends TypeKey {
  public static final TypeListHolder<TransactionLifeCycleState> TYPE = new TypeListHolder<>(TransactionLifeCycleState.class, TransactionLifeCycleState::new);
  public static final TypeKeyHolder<TransactionLifeCycleState> TC_AWAITINGSUBMISSION = new TypeKeyHolder<>(TYPE, "awaitingsubmission");
  public static final TypeKeyHolder<TransactionLifeCycleState> TC_COMMITTED = new TypeKeyHolder<>(TYPE, "committed");
  public static final TypeKeyHolder<TransactionLifeCycleState> TC_DRAFT = new TypeKeyHolder<>(TYPE, "draft");
  public static final TypeKeyHolder<TransactionLifeCycleState> TC_FUTUREDATED = new TypeKeyHolder<>(TYPE, "futuredated");
  public static final TypeKeyHolder<TransactionLifeCycleState> TC_NEW = new TypeKeyHolder<>(TYPE, "new");
  public static final TypeKeyHolder<TransactionLifeCycleState> TC_PENDINGAPPROVAL = new TypeKeyHolder<>(TYPE, "pendingapproval");
  public static final TypeKeyHolder<TransactionLifeCycleState> TC_VOIDED = new TypeKeyHolder<>(TYPE, "voided");

  public static TransactionLifeCycleState getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
