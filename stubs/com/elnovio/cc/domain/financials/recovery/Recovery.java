// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.recovery;

import com.elnovio.cc.domain.financials.tl.TransactionLifeCycleState;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.cc.domain.financials.util.FinancialsUtil;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.Contact;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.cc.domain.financials.Transaction;

/** A recovery: money received back, such as salvage or subrogation. */
public interface Recovery extends Transaction {
  EntityTypeHolder TYPE = new EntityTypeHolder(Recovery.class);
  PropertyHolder<IColumnPropertyInfo> PAYER_PROP = PropertyHolder.column(Recovery.class, "Payer", Contact.class);
  PropertyHolder<IColumnPropertyInfo> OFFSETTINGRECOVERYRESERVE_PROP = PropertyHolder.column(Recovery.class, "OffsettingRecoveryReserve", RecoveryReserve.class);

  /** The downstream system has recoded the recovery: pending recode becomes recoded. Refused in any other status. */
  default void acknowledgeRecode() {
    FinancialsUtil.requireStatus("recovery", getStatus(), TransactionStatus.TC_PENDINGRECODE.get(), "recode");
    setStatus(TransactionStatus.TC_RECODED.get());
  }

  /** The downstream system has voided the recovery: pending void becomes voided, in the voided lifecycle state. Refused in any other status. */
  default void acknowledgeVoid() {
    FinancialsUtil.requireStatus("recovery", getStatus(), TransactionStatus.TC_PENDINGVOID.get(), "void");
    setStatus(TransactionStatus.TC_VOIDED.get());
    transitionToNewState(TransactionLifeCycleState.TC_VOIDED.get());
  }

  TransactionStatus getStatus();
  void setPayer(Contact payer);

  Contact getPayer();
  RecoveryReserve getOffsettingRecoveryReserve();
}
