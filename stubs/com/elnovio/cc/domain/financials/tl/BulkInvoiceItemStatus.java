// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class BulkInvoiceItemStatus extends TypeKey {
  public static final TypeListHolder<BulkInvoiceItemStatus> TYPE = new TypeListHolder<>(BulkInvoiceItemStatus.class, BulkInvoiceItemStatus::new);
  public static final TypeKeyHolder<BulkInvoiceItemStatus> TC_DRAFT = new TypeKeyHolder<>(TYPE, "draft");

  public static BulkInvoiceItemStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
