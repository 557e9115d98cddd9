// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.cc.domain.financials.Transaction;

/** Links a transaction to the one that offsets it and the one that takes its place (onset). */
public interface TransactionOffsetOnset extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(TransactionOffsetOnset.class);
  PropertyHolder<IColumnPropertyInfo> TRANSACTION_PROP = PropertyHolder.column(TransactionOffsetOnset.class, "Transaction", Transaction.class);
  PropertyHolder<IColumnPropertyInfo> OFFSET_PROP = PropertyHolder.column(TransactionOffsetOnset.class, "Offset", Transaction.class);
  PropertyHolder<IColumnPropertyInfo> ONSET_PROP = PropertyHolder.column(TransactionOffsetOnset.class, "Onset", Transaction.class);
  PropertyHolder<IColumnPropertyInfo> ONSETPUBLICID_PROP = PropertyHolder.column(TransactionOffsetOnset.class, "OnsetPublicID", String.class);

  String getOnsetPublicID();
  Transaction getOffset();
  Transaction getOnset();
  Transaction getTransaction();
}
