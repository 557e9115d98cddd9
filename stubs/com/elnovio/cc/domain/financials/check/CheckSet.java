// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.cc.domain.financials.TransactionLineItem;
import com.elnovio.cc.domain.financials.TransactionSet;
import com.elnovio.cc.domain.financials.payment.Payment;
import com.elnovio.cc.domain.financials.tl.TransactionLifeCycleState;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;
import com.elnovio.pl.system.util.DateTimeUtil;
import gw.api.util.DateUtil;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import java.util.Date;

/** The checks and payments requested together; a recurring set writes its checks again on its recurrence. */
public interface CheckSet extends TransactionSet {
  EntityTypeHolder TYPE = new EntityTypeHolder(CheckSet.class);
  PropertyHolder<IColumnPropertyInfo> RECURRENCE_PROP = PropertyHolder.oneToOne(CheckSet.class, "Recurrence", CheckRecurrence.class, "CheckSet");
  PropertyHolder<IArrayPropertyInfo> RESERVES_PROP = PropertyHolder.array(CheckSet.class, "Reserves", CheckSetReserve.class, "CheckSet");
  PropertyHolder<IArrayPropertyInfo> RECURRINGCHECKS_PROP = PropertyHolder.array(CheckSet.class, "RecurringChecks", RecurringCheck.class, "CheckSet");
  PropertyHolder<IArrayPropertyInfo> CHECKS_PROP = PropertyHolder.array(CheckSet.class, "Checks", Check.class, "CheckSet");
  PropertyHolder<IArrayPropertyInfo> CHECKGROUPS_PROP = PropertyHolder.array(CheckSet.class, "CheckGroups", CheckGroup.class, "CheckSet");

  /** Marks the set approved, approved now where it has no approval date yet. */
  default void markAsApproved() {
    setApprovalStatus(ApprovalStatus.TC_APPROVED.get());
    if (getApprovalDate() == null) {
      setApprovalDate(DateTimeUtil.getNow());
    }
  }

  /** Marks the set as waiting for approval. */
  default void markAsPendingApproval() {
    setApprovalStatus(ApprovalStatus.TC_UNAPPROVED.get());
    setApprovalDate(null);
  }

  /** Marks the set rejected. */
  default void markAsRejected() {
    setApprovalStatus(ApprovalStatus.TC_REJECTED.get());
    setApprovalDate(null);
  }

  /**
   * Writes the checks that follow the first on the set's recurrence, up to its number of checks:
   * the n-th after the first falls due n periods after the first due date (n times the weekly
   * frequency in weeks, or the monthly frequency in months) and is sent the issuance date offset
   * in days before that. Each copies the first check's payees, payment details and payments; the
   * copied payments are drafts, in the set.
   */
  default void createRecurringChecks(Check first) {
    CheckRecurrence recurrence = getRecurrence();
    if (recurrence == null) {
      throw new IllegalStateException("The check set has no recurrence");
    }
    int numChecks = recurrence.getNumChecks() == null ? 1 : recurrence.getNumChecks();
    int offset = recurrence.getIssuanceDateOffset() == null ? 0 : recurrence.getIssuanceDateOffset();
    for (int n = 1; n < numChecks; n++) {
      Date due;
      if (recurrence instanceof MonthlyCheckRecurrence) {
        Integer frequency = ((MonthlyCheckRecurrence) recurrence).getMonthlyFrequency();
        due = DateUtil.addMonths(recurrence.getFirstDueDate(), n * (frequency == null ? 1 : frequency));
      } else {
        Integer frequency = ((WeeklyCheckRecurrence) recurrence).getWeeklyFrequency();
        due = DateUtil.addDays(recurrence.getFirstDueDate(), 7 * n * (frequency == null ? 1 : frequency));
      }
      Check check = (Check) Check.TYPE.newInstance(getBundle());
      check.setClaim(first.getClaim());
      check.setCheckType(first.getCheckType());
      check.setStatus(first.getStatus());
      check.setCurrency(first.getCurrency());
      check.setPaymentMethod(first.getPaymentMethod());
      check.setDeliveryMethod(first.getDeliveryMethod());
      check.setPayTo(first.getPayTo());
      check.setMailTo(first.getMailTo());
      check.setMailToAddress(first.getMailToAddress());
      check.setScheduledSendDate(DateUtil.addDays(due, -offset));
      for (CheckPayee payee : first.getPayees()) {
        CheckPayee copy = (CheckPayee) CheckPayee.TYPE.newInstance(getBundle());
        copy.setPayee(payee.getPayee());
        copy.setPayeeType(payee.getPayeeType());
        check.addToPayees(copy);
      }
      for (Payment payment : first.getPayments()) {
        Payment copy = (Payment) Payment.TYPE.newInstance(getBundle());
        copy.setClaim(payment.getClaim());
        copy.setExposure(payment.getExposure());
        copy.setCostType(payment.getCostType());
        copy.setCostCategory(payment.getCostCategory());
        copy.setCurrency(payment.getCurrency());
        copy.setPaymentType(payment.getPaymentType());
        copy.setDoesNotErodeReserves(payment.getDoesNotErodeReserves());
        copy.setReserveLine(payment.getReserveLine());
        copy.setTransactionSet(this);
        copy.setStatus(TransactionStatus.TC_DRAFT.get());
        copy.setLifeCycleState(TransactionLifeCycleState.TC_DRAFT.get());
        for (TransactionLineItem item : payment.getLineItems()) {
          copy.addToLineItems(item.getTransactionAmount(), item.getComments(), item.getLineCategory());
        }
        check.addToPayments(copy);
      }
      addToChecks(check);
    }
  }

  CheckRecurrence getRecurrence();
  Check[] getChecks();
  Date getApprovalDate();
  void setApprovalDate(Date approvalDate);

  void setApprovalStatus(ApprovalStatus approvalStatus);

  void addToChecks(Check check);

  CheckSetReserve[] getReserves();
}
