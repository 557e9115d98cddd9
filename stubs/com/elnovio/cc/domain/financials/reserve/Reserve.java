// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.reserve;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.cc.domain.financials.Transaction;

/** A reserve: money set aside on a reserve line for what the claim is expected to cost. */
public interface Reserve extends Transaction {
  EntityTypeHolder TYPE = new EntityTypeHolder(Reserve.class);

}
