// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.cc.domain.financials.reserve.Reserve;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** A reserve made along with a check set. */
public interface CheckSetReserve extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CheckSetReserve.class);
  PropertyHolder<IColumnPropertyInfo> CHECKSET_PROP = PropertyHolder.column(CheckSetReserve.class, "CheckSet", CheckSet.class);
  PropertyHolder<IColumnPropertyInfo> RESERVE_PROP = PropertyHolder.column(CheckSetReserve.class, "Reserve", Reserve.class);

  Reserve getReserve();
}
