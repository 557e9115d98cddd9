// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.bulkpay;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface BulkInvoice extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(BulkInvoice.class);
}
