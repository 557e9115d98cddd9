// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.financials.payment.Payment;
import com.elnovio.cc.domain.financials.tl.BankAccount;
import com.elnovio.cc.domain.financials.tl.CheckType;
import com.elnovio.cc.domain.financials.tl.DeductionType;
import com.elnovio.cc.domain.financials.tl.DeliveryMethod;
import com.elnovio.cc.domain.financials.tl.PaymentMethod;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.cc.domain.financials.util.FinancialsUtil;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.currency.ExchangeRate;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.exception.IllegalTransactionStatusException;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import java.util.Date;
import java.util.List;

/** A check (or transfer) that pays the payments on it to its payees. */
public interface Check extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Check.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Check.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> CHECKSET_PROP = PropertyHolder.column(Check.class, "CheckSet", CheckSet.class);
  PropertyHolder<IColumnPropertyInfo> CHECKGROUP_PROP = PropertyHolder.column(Check.class, "CheckGroup", CheckGroup.class);
  PropertyHolder<IColumnPropertyInfo> PORTION_PROP = PropertyHolder.column(Check.class, "Portion", CheckPortion.class);
  PropertyHolder<IColumnPropertyInfo> CHECKTYPE_PROP = PropertyHolder.column(Check.class, "CheckType", CheckType.class);
  PropertyHolder<IColumnPropertyInfo> STATUS_PROP = PropertyHolder.column(Check.class, "Status", TransactionStatus.class);
  PropertyHolder<IColumnPropertyInfo> CURRENCY_PROP = PropertyHolder.column(Check.class, "Currency", Currency.class);
  PropertyHolder<IColumnPropertyInfo> PAYMENTMETHOD_PROP = PropertyHolder.column(Check.class, "PaymentMethod", PaymentMethod.class);
  PropertyHolder<IColumnPropertyInfo> BANKACCOUNT_PROP = PropertyHolder.column(Check.class, "BankAccount", BankAccount.class);
  PropertyHolder<IColumnPropertyInfo> DELIVERYMETHOD_PROP = PropertyHolder.column(Check.class, "DeliveryMethod", DeliveryMethod.class);
  PropertyHolder<IColumnPropertyInfo> DEDUCTIONTYPE_PROP = PropertyHolder.column(Check.class, "DeductionType", DeductionType.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMANT_PROP = PropertyHolder.column(Check.class, "Claimant", Contact.class);
  PropertyHolder<IColumnPropertyInfo> CHECKNUMBER_PROP = PropertyHolder.column(Check.class, "CheckNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> INVOICENUMBER_PROP = PropertyHolder.column(Check.class, "InvoiceNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> PAYTO_PROP = PropertyHolder.column(Check.class, "PayTo", String.class);
  PropertyHolder<IColumnPropertyInfo> MAILTO_PROP = PropertyHolder.column(Check.class, "MailTo", String.class);
  PropertyHolder<IColumnPropertyInfo> MAILTOADDRESS_PROP = PropertyHolder.column(Check.class, "MailToAddress", String.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(Check.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> ENTEREDTIME_PROP = PropertyHolder.column(Check.class, "EnteredTime", Date.class);
  PropertyHolder<IColumnPropertyInfo> ISSUEDATE_PROP = PropertyHolder.column(Check.class, "IssueDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> DATEOFSERVICE_PROP = PropertyHolder.column(Check.class, "DateOfService", Date.class);
  PropertyHolder<IColumnPropertyInfo> SERVICEPDSTART_PROP = PropertyHolder.column(Check.class, "ServicePdStart", Date.class);
  PropertyHolder<IColumnPropertyInfo> SERVICEPDEND_PROP = PropertyHolder.column(Check.class, "ServicePdEnd", Date.class);
  PropertyHolder<IColumnPropertyInfo> SCHEDULEDSENDDATE_PROP = PropertyHolder.column(Check.class, "ScheduledSendDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> TRANSTOCLAIMEXCHANGERATE_PROP = PropertyHolder.column(Check.class, "TransToClaimExchangeRate", ExchangeRate.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMTOREPORTINGEXCHANGERATE_PROP = PropertyHolder.column(Check.class, "ClaimToReportingExchangeRate", ExchangeRate.class);
  PropertyHolder<IArrayPropertyInfo> PAYEES_PROP = PropertyHolder.array(Check.class, "Payees", CheckPayee.class, "Check");
  PropertyHolder<IArrayPropertyInfo> DEDUCTIONS_PROP = PropertyHolder.array(Check.class, "Deductions", Deduction.class, "Check");
  PropertyHolder<IArrayPropertyInfo> PAYMENTS_PROP = PropertyHolder.array(Check.class, "Payments", Payment.class, "Check");

  default void setTransToClaimExchangeRateEntity(ExchangeRate rate) {
    setTransToClaimExchangeRate(rate);
  }

  default void setClaimToReportingExchangeRateEntity(ExchangeRate rate) {
    setClaimToReportingExchangeRate(rate);
  }

  /**
   * The check system has the check: requesting becomes requested, and notifying (of a check
   * written by hand) becomes notified. Refused in any other status.
   */
  default void acknowledgeSubmission() {
    if (TransactionStatus.TC_NOTIFYING.get().equals(getStatus())) {
      setStatus(TransactionStatus.TC_NOTIFIED.get());
      return;
    }
    FinancialsUtil.requireStatus("check", getStatus(), TransactionStatus.TC_REQUESTING.get(), "submission");
    setStatus(TransactionStatus.TC_REQUESTED.get());
  }

  /** The check has moved to its new claim: pending transfer becomes transferred. Refused in any other status. */
  default void acknowledgeTransfer() {
    FinancialsUtil.requireStatus("check", getStatus(), TransactionStatus.TC_PENDINGTRANSFER.get(), "transfer");
    setStatus(TransactionStatus.TC_TRANSFERRED.get());
  }

  /**
   * The check system reports the check's status, with its number and issue date where it gives
   * them. Issued follows requested or notified; cleared follows issued; voided follows a pending
   * void, requested or issued; stopped follows a pending stop, requested or issued, and never
   * comes to a check paid by electronic transfer, which cannot be stopped. Anything else is
   * refused.
   */
  default void updateCheckStatus(String checkNumber, Date issueDate, TransactionStatus status) throws IllegalTransactionStatusException {
    String from = getStatus() == null ? null : getStatus().getCode();
    List<String> allowedFrom;
    switch (status.getCode()) {
      case "issued":
        allowedFrom = List.of("requested", "notified");
        break;
      case "cleared":
        allowedFrom = List.of("issued");
        break;
      case "voided":
        allowedFrom = List.of("pendingvoid", "requested", "issued");
        break;
      case "stopped":
        if (PaymentMethod.TC_EFT.get().equals(getPaymentMethod())) {
          throw new IllegalTransactionStatusException("Check " + getCheckNumber() + " is paid by electronic transfer and cannot be stopped");
        }
        allowedFrom = List.of("pendingstop", "requested", "issued");
        break;
      default:
        allowedFrom = List.of();
    }
    if (!allowedFrom.contains(from)) {
      throw new IllegalTransactionStatusException("Check " + getCheckNumber() + " in status " + from + " cannot become " + status.getCode());
    }
    if (checkNumber != null) {
      setCheckNumber(checkNumber);
    }
    if (issueDate != null) {
      setIssueDate(issueDate);
    }
    setStatus(status);
  }

  CheckPayee[] getPayees();
  CheckType getCheckType();
  Claim getClaim();
  Currency getCurrency();
  Date getScheduledSendDate();
  DeliveryMethod getDeliveryMethod();
  PaymentMethod getPaymentMethod();
  Payment[] getPayments();
  String getCheckNumber();
  String getMailTo();
  String getMailToAddress();
  String getPayTo();
  TransactionStatus getStatus();
  void setCheckNumber(String checkNumber);
  void setClaimToReportingExchangeRate(ExchangeRate claimToReportingExchangeRate);
  void setClaimant(Contact claimant);
  void setCurrency(Currency currency);
  void setIssueDate(Date issueDate);
  void setScheduledSendDate(Date scheduledSendDate);
  void setStatus(TransactionStatus status);
  void setTransToClaimExchangeRate(ExchangeRate transToClaimExchangeRate);

  void setCheckType(CheckType checkType);
  void setClaim(Claim claim);
  void setDeliveryMethod(DeliveryMethod deliveryMethod);
  void setMailTo(String mailTo);
  void setMailToAddress(String mailToAddress);
  void setPayTo(String payTo);
  void setPaymentMethod(PaymentMethod paymentMethod);

  void addToPayees(CheckPayee payee);

  void addToPayments(Payment payment);

  CheckPortion getPortion();
  CheckSet getCheckSet();

  ExchangeRate getClaimToReportingExchangeRate();
  ExchangeRate getTransToClaimExchangeRate();

  Date getIssueDate();
}
