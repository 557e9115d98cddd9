// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.recovery;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.cc.domain.financials.Transaction;

/** A recovery reserve: money expected back on a reserve line. */
public interface RecoveryReserve extends Transaction {
  EntityTypeHolder TYPE = new EntityTypeHolder(RecoveryReserve.class);
}
