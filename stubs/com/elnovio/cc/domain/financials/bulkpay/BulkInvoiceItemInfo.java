// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.bulkpay;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** The extra data of a bulk invoice item. */
public interface BulkInvoiceItemInfo extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(BulkInvoiceItemInfo.class);
  PropertyHolder<IColumnPropertyInfo> RESERVELINEWRAPPER_PROP = PropertyHolder.column(BulkInvoiceItemInfo.class, "ReserveLineWrapper", ReserveLineWrapper.class);

  ReserveLineWrapper getReserveLineWrapper();
  void setReserveLineWrapper(ReserveLineWrapper reserveLineWrapper);
}
