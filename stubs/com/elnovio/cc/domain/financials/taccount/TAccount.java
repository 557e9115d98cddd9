// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.taccount;

import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.tl.TAccountType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.accounting.tl.LedgerSide;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;

/** A ledger account of a reserve line, with its debit and credit balances. */
public interface TAccount extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(TAccount.class);
  PropertyHolder<IColumnPropertyInfo> TACCOUNTTYPE_PROP = PropertyHolder.column(TAccount.class, "TAccountType", TAccountType.class);
  PropertyHolder<IColumnPropertyInfo> NORMALBALANCE_PROP = PropertyHolder.column(TAccount.class, "NormalBalance", LedgerSide.class);
  PropertyHolder<IColumnPropertyInfo> DEBITBALANCE_PROP = PropertyHolder.column(TAccount.class, "DebitBalance", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> DEBITRPTBALANCE_PROP = PropertyHolder.column(TAccount.class, "DebitRptBalance", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> CREDITBALANCE_PROP = PropertyHolder.column(TAccount.class, "CreditBalance", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> CREDITRPTBALANCE_PROP = PropertyHolder.column(TAccount.class, "CreditRptBalance", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> NUMCONTRIBUTINGTXNS_PROP = PropertyHolder.column(TAccount.class, "NumContributingTxns", Integer.class);
  PropertyHolder<IColumnPropertyInfo> RESERVELINE_PROP = PropertyHolder.column(TAccount.class, "ReserveLine", ReserveLine.class);
  PropertyHolder<IArrayPropertyInfo> ENTRIES_PROP = PropertyHolder.array(TAccount.class, "Entries", TAccountLineItem.class, "TAccount");

  BigDecimal getCreditBalance();
  BigDecimal getDebitBalance();
  Integer getNumContributingTxns();
  LedgerSide getNormalBalance();
  ReserveLine getReserveLine();
  TAccountLineItem[] getEntries();
}
