// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.gen.TransactionIntSubtype;
import com.elnovio.cc.domain.financials.payment.Payment;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.LineCategory;
import com.elnovio.cc.domain.financials.tl.TransactionLifeCycleState;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.cc.domain.financials.util.FinancialsUtil;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.entity.type.BeanHandler;
import com.elnovio.cc.domain.exposure.Exposure;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.currency.ExchangeRate;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.exception.IllegalTransactionStatusException;
import gw.api.financials.CurrencyAmount;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import java.util.List;
import java.util.Objects;

/** A financial transaction of a claim: a reserve, payment, recovery or recovery reserve, made of line items. */
public interface Transaction extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Transaction.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Transaction.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(Transaction.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> COSTTYPE_PROP = PropertyHolder.column(Transaction.class, "CostType", CostType.class);
  PropertyHolder<IColumnPropertyInfo> COSTCATEGORY_PROP = PropertyHolder.column(Transaction.class, "CostCategory", CostCategory.class);
  PropertyHolder<IColumnPropertyInfo> CURRENCY_PROP = PropertyHolder.column(Transaction.class, "Currency", Currency.class);
  PropertyHolder<IColumnPropertyInfo> STATUS_PROP = PropertyHolder.column(Transaction.class, "Status", TransactionStatus.class);
  PropertyHolder<IColumnPropertyInfo> LIFECYCLESTATE_PROP = PropertyHolder.column(Transaction.class, "LifeCycleState", TransactionLifeCycleState.class);
  PropertyHolder<IColumnPropertyInfo> TRANSTOCLAIMEXCHANGERATE_PROP = PropertyHolder.column(Transaction.class, "TransToClaimExchangeRate", ExchangeRate.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMTOREPORTINGEXCHANGERATE_PROP = PropertyHolder.column(Transaction.class, "ClaimToReportingExchangeRate", ExchangeRate.class);
  PropertyHolder<IColumnPropertyInfo> TRANSACTIONSET_PROP = PropertyHolder.column(Transaction.class, "TransactionSet", TransactionSet.class);
  PropertyHolder<IColumnPropertyInfo> RESERVELINE_PROP = PropertyHolder.column(Transaction.class, "ReserveLine", ReserveLine.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(Transaction.class, "Comments", String.class);
  PropertyHolder<IArrayPropertyInfo> LINEITEMS_PROP = PropertyHolder.array(Transaction.class, "LineItems", TransactionLineItem.class, "Transaction");

  Claim getClaim();

  void setClaim(Claim claim);

  Exposure getExposure();

  CostType getCostType();

  void setCostType(CostType costType);

  CostCategory getCostCategory();

  void setCostCategory(CostCategory costCategory);

  Currency getCurrency();

  void setCurrency(Currency currency);

  TransactionStatus getStatus();

  void setStatus(TransactionStatus status);

  TransactionLifeCycleState getLifeCycleState();

  void setLifeCycleState(TransactionLifeCycleState state);

  ReserveLine getReserveLine();

  void setReserveLine(ReserveLine reserveLine);

  void setExposure(Exposure exposure);

  void setTransactionSet(TransactionSet transactionSet);

  TransactionLineItem[] getLineItems();

  void addToLineItems(TransactionLineItem item);

  /** The subtype of the transaction: the code that names its entity type. */
  default SubtypeKey getSubtype() {
    return TransactionIntSubtype.getTypeKey(getIntrinsicType().getName());
  }

  /**
   * Adds a line item of the amount, comments and category. A transaction that has no currency yet
   * takes the amount's.
   */
  default void addToLineItems(CurrencyAmount amount, String comments, LineCategory category) {
    TransactionLineItem item = (TransactionLineItem) TransactionLineItem.TYPE.newInstance(getBundle());
    item.setTransactionAmount(amount);
    item.setComments(comments);
    item.setLineCategory(category);
    if (getCurrency() == null && amount != null) {
      setCurrency(amount.getCurrency());
    }
    addToLineItems(item);
  }

  /**
   * Puts the transaction on the reserve line of its claim, exposure, cost type and cost category:
   * the claim's line that has them, else a new one. A transaction already on a line keeps it.
   */
  default void findAndSetReserveLine() {
    if (getReserveLine() != null) {
      return;
    }
    Claim claim = getClaim();
    if (claim == null) {
      throw new IllegalStateException("The transaction has no claim, so it has no reserve line");
    }
    for (ReserveLine line : claim.getReserveLines()) {
      if (sameBean(line.getExposure(), getExposure()) && Objects.equals(line.getCostType(), getCostType()) && Objects.equals(line.getCostCategory(), getCostCategory())) {
        setReserveLine(line);
        return;
      }
    }
    ReserveLine line = (ReserveLine) ReserveLine.TYPE.newInstance(getBundle());
    line.setClaim(claim);
    line.setExposure(getExposure());
    line.setCostType(getCostType());
    line.setCostCategory(getCostCategory());
    setReserveLine(line);
  }

  private static boolean sameBean(KeyableBean a, KeyableBean b) {
    return a == b || (a != null && b != null && a.getId().equals(b.getId()));
  }

  /**
   * The lifecycle state that the status belongs to: draft, pending approval, rejected and denied
   * their own; awaiting submission its own, or future-dated for a payment whose check is not sent
   * today; voided and stopped the voided state; every status after submission the committed state.
   */
  default TransactionLifeCycleState getProperLifeCycleState() {
    String status = getStatus() == null ? "draft" : getStatus().getCode();
    switch (status) {
      case "draft":
      case "pendingapproval":
      case "rejected":
      case "denied":
        return TransactionLifeCycleState.getTypeKey(status);
      case "awaitingsubmission":
        return this instanceof Payment && !((Payment) this).isBeingSentToday()
            ? TransactionLifeCycleState.TC_FUTUREDATED.get() : TransactionLifeCycleState.TC_AWAITINGSUBMISSION.get();
      case "voided":
      case "stopped":
        return TransactionLifeCycleState.TC_VOIDED.get();
      default:
        return TransactionLifeCycleState.TC_COMMITTED.get();
    }
  }

  /**
   * Moves the transaction to the lifecycle state, where its present state allows it: back to new
   * only before it is first committed; to rejected only from pending approval; to denied only
   * from committed; to draft and pending approval only before approval; awaiting submission,
   * future-dated and committed only before commit; voided only from new, waiting or committed.
   * Staying in the same state is always allowed.
   */
  default void transitionToNewState(TransactionLifeCycleState state) {
    String from = getLifeCycleState() == null ? "new" : getLifeCycleState().getCode();
    String to = state.getCode();
    boolean allowed;
    switch (to) {
      case "new":
        allowed = BeanHandler.of(this).isNew();
        break;
      case "rejected":
        allowed = from.equals("pendingapproval");
        break;
      case "denied":
        allowed = from.equals("committed");
        break;
      case "draft":
      case "pendingapproval":
        allowed = List.of("new", "draft", "pendingapproval", "rejected").contains(from);
        break;
      case "voided":
        allowed = List.of("new", "awaitingsubmission", "futuredated", "committed").contains(from);
        break;
      default:
        allowed = List.of("new", "draft", "pendingapproval", "awaitingsubmission", "futuredated").contains(from);
    }
    if (!from.equals(to) && !allowed) {
      throw new IllegalTransactionStatusException("A transaction in lifecycle state " + from + " cannot move to " + to);
    }
    setLifeCycleState(state);
  }

  /** The downstream system has the transaction: submitting becomes submitted. Refused in any other status. */
  default void acknowledgeSubmission() {
    FinancialsUtil.requireStatus("transaction", getStatus(), TransactionStatus.TC_SUBMITTING.get(), "submission");
    setStatus(TransactionStatus.TC_SUBMITTED.get());
  }

  TransactionSet getTransactionSet();

  String getComments();

  ExchangeRate getTransToClaimExchangeRate();
}
