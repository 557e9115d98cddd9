// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.recovery;

import com.elnovio.cc.domain.financials.TransactionSet;
import com.elnovio.commons.entity.type.EntityTypeHolder;

/** A set of recovery reserves. */
public interface RecoveryReserveSet extends TransactionSet {
  EntityTypeHolder TYPE = new EntityTypeHolder(RecoveryReserveSet.class);
}
