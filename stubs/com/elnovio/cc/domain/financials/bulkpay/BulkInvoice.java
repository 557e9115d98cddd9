// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.bulkpay;

import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.financials.tl.BulkInvoiceStatus;
import com.elnovio.cc.domain.financials.tl.PaymentMethod;
import com.elnovio.cc.domain.financials.util.FinancialsUtil;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.currency.ExchangeRate;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.entity.EditableBean;
import gw.api.financials.CurrencyAmount;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import java.util.Date;

/** An invoice paying many claims at once, one item for each. */
public interface BulkInvoice extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(BulkInvoice.class);
  PropertyHolder<IColumnPropertyInfo> APPROVALSTATUS_PROP = PropertyHolder.column(BulkInvoice.class, "ApprovalStatus", ApprovalStatus.class);
  PropertyHolder<IColumnPropertyInfo> STATUS_PROP = PropertyHolder.column(BulkInvoice.class, "Status", BulkInvoiceStatus.class);
  PropertyHolder<IColumnPropertyInfo> CURRENCY_PROP = PropertyHolder.column(BulkInvoice.class, "Currency", Currency.class);
  PropertyHolder<IColumnPropertyInfo> TRANSTOREPORTINGEXCHANGERATE_PROP = PropertyHolder.column(BulkInvoice.class, "TransToReportingExchangeRate", ExchangeRate.class);
  PropertyHolder<IColumnPropertyInfo> VALID_PROP = PropertyHolder.column(BulkInvoice.class, "Valid", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> PROCESSINGITEMS_PROP = PropertyHolder.column(BulkInvoice.class, "ProcessingItems", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> REQUESTINGUSER_PROP = PropertyHolder.column(BulkInvoice.class, "RequestingUser", User.class);
  PropertyHolder<IColumnPropertyInfo> RECEIVEDDATE_PROP = PropertyHolder.column(BulkInvoice.class, "ReceivedDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> SCHEDULEDSENDDATE_PROP = PropertyHolder.column(BulkInvoice.class, "ScheduledSendDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> BULKINVOICETOTAL_PROP = PropertyHolder.column(BulkInvoice.class, "BulkInvoiceTotal", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> TOTALREPORTINGAMOUNT_PROP = PropertyHolder.column(BulkInvoice.class, "TotalReportingAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> TOTALTRANSACTIONAMOUNT_PROP = PropertyHolder.column(BulkInvoice.class, "TotalTransactionAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> APPROVEDREPORTINGAMOUNT_PROP = PropertyHolder.column(BulkInvoice.class, "ApprovedReportingAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> APPROVEDTRANSACTIONAMOUNT_PROP = PropertyHolder.column(BulkInvoice.class, "ApprovedTransactionAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> PAYMENTMETHOD_PROP = PropertyHolder.column(BulkInvoice.class, "PaymentMethod", PaymentMethod.class);
  PropertyHolder<IColumnPropertyInfo> PAYEE_PROP = PropertyHolder.column(BulkInvoice.class, "Payee", Contact.class);
  PropertyHolder<IColumnPropertyInfo> PAYTO_PROP = PropertyHolder.column(BulkInvoice.class, "PayTo", String.class);
  PropertyHolder<IColumnPropertyInfo> MAILTO_PROP = PropertyHolder.column(BulkInvoice.class, "MailTo", String.class);
  PropertyHolder<IColumnPropertyInfo> MAILTOADDRESS_PROP = PropertyHolder.column(BulkInvoice.class, "MailToAddress", String.class);
  PropertyHolder<IColumnPropertyInfo> INVOICENUMBER_PROP = PropertyHolder.column(BulkInvoice.class, "InvoiceNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> CHECKNUMBER_PROP = PropertyHolder.column(BulkInvoice.class, "CheckNumber", String.class);
  PropertyHolder<IArrayPropertyInfo> INVOICEITEMS_PROP = PropertyHolder.array(BulkInvoice.class, "InvoiceItems", BulkInvoiceItem.class, "BulkInvoice");

  /** The check system has the invoice: requesting becomes requested. Refused in any other status. */
  default void acknowledgeSubmission() {
    FinancialsUtil.requireStatus("bulk invoice", getStatus(), BulkInvoiceStatus.TC_REQUESTING.get(), "submission");
    setStatus(BulkInvoiceStatus.TC_REQUESTED.get());
  }

  BulkInvoiceStatus getStatus();
  void setCheckNumber(String checkNumber);
  void setCurrency(Currency currency);
  void setMailTo(String mailTo);
  void setMailToAddress(String mailToAddress);
  void setPayTo(String payTo);
  void setPayee(Contact payee);
  void setScheduledSendDate(Date scheduledSendDate);
  void setStatus(BulkInvoiceStatus status);

  Boolean getValid();
  BulkInvoiceItem[] getInvoiceItems();
  Contact getPayee();
  CurrencyAmount getBulkInvoiceTotal();
  ExchangeRate getTransToReportingExchangeRate();
  PaymentMethod getPaymentMethod();
  String getCheckNumber();
  String getInvoiceNumber();
  String getMailToAddress();
  String getPayTo();
  User getRequestingUser();
}
