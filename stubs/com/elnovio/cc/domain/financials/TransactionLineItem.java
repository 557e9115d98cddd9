// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials;

import gw.api.financials.CurrencyAmount;
import com.elnovio.cc.domain.financials.tl.LineCategory;
import com.elnovio.cc.domain.financials.deductible.Deductible;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A line of a financial transaction; one that applies a deductible points to it. */
public interface TransactionLineItem extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(TransactionLineItem.class);
  PropertyHolder<IColumnPropertyInfo> DEDUCTIBLE_PROP = PropertyHolder.column(TransactionLineItem.class, "Deductible", Deductible.class);
  PropertyHolder<IColumnPropertyInfo> TRANSACTION_PROP = PropertyHolder.column(TransactionLineItem.class, "Transaction", Transaction.class);
  PropertyHolder<IColumnPropertyInfo> TRANSACTIONAMOUNT_PROP = PropertyHolder.column(TransactionLineItem.class, "TransactionAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMAMOUNT_PROP = PropertyHolder.column(TransactionLineItem.class, "ClaimAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMFOREXAMOUNT_PROP = PropertyHolder.column(TransactionLineItem.class, "ClaimForExAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> REPORTINGAMOUNT_PROP = PropertyHolder.column(TransactionLineItem.class, "ReportingAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> REPORTINGFOREXAMOUNT_PROP = PropertyHolder.column(TransactionLineItem.class, "ReportingForExAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(TransactionLineItem.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> LINECATEGORY_PROP = PropertyHolder.column(TransactionLineItem.class, "LineCategory", LineCategory.class);

  CurrencyAmount getTransactionAmount();
  LineCategory getLineCategory();
  String getComments();
  void setComments(String comments);
  void setLineCategory(LineCategory lineCategory);
  void setTransactionAmount(CurrencyAmount transactionAmount);

  CurrencyAmount getClaimAmount();
  CurrencyAmount getClaimForExAmount();
  CurrencyAmount getReportingForExAmount();
}
