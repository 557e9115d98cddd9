// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.reserve;

import com.elnovio.cc.domain.financials.TransactionSet;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.entity.IArrayPropertyInfo;

/** A set of reserves. */
public interface ReserveSet extends TransactionSet {
  EntityTypeHolder TYPE = new EntityTypeHolder(ReserveSet.class);
  PropertyHolder<IArrayPropertyInfo> RESERVES_PROP = PropertyHolder.array(ReserveSet.class, "Reserves", Reserve.class, "TransactionSet");

  Reserve[] getReserves();
}
