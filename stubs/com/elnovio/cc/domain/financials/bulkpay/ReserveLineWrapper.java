// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.bulkpay;

import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** Holds the reserve line that a bulk invoice item pays from. */
public interface ReserveLineWrapper extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ReserveLineWrapper.class);
  PropertyHolder<IColumnPropertyInfo> RESERVELINE_PROP = PropertyHolder.column(ReserveLineWrapper.class, "ReserveLine", ReserveLine.class);

  void setReserveLine(ReserveLine reserveLine);

  ReserveLine getReserveLine();
}
