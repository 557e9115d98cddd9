// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.taccount;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.cc.domain.financials.Transaction;

/** A posting that debits some T-account line items and credits others. */
public interface TAccountTransaction extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(TAccountTransaction.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(TAccountTransaction.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> NEXTTRANSACTION_PROP = PropertyHolder.column(TAccountTransaction.class, "NextTransaction", TAccountTransaction.class);
  PropertyHolder<IColumnPropertyInfo> TRANSACTION_PROP = PropertyHolder.column(TAccountTransaction.class, "Transaction", Transaction.class);
  PropertyHolder<IArrayPropertyInfo> CREDITINGLINEITEMS_PROP = PropertyHolder.array(TAccountTransaction.class, "CreditingLineItems", TAccountLineItem.class, "CreditingTransaction");
  PropertyHolder<IArrayPropertyInfo> DEBITINGLINEITEMS_PROP = PropertyHolder.array(TAccountTransaction.class, "DebitingLineItems", TAccountLineItem.class, "DebitingTransaction");

  String getComments();
  TAccountLineItem[] getCreditingLineItems();
  TAccountLineItem[] getDebitingLineItems();
  TAccountTransaction getNextTransaction();
  Transaction getTransaction();
}
