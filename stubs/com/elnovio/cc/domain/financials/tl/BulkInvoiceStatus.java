// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class BulkInvoiceStatus extends TypeKey {
  public static final TypeListHolder<BulkInvoiceStatus> TYPE = new TypeListHolder<>(BulkInvoiceStatus.class, BulkInvoiceStatus::new);
  public static final TypeKeyHolder<BulkInvoiceStatus> TC_DRAFT = new TypeKeyHolder<>(TYPE, "draft");
  public static final TypeKeyHolder<BulkInvoiceStatus> TC_REQUESTED = new TypeKeyHolder<>(TYPE, "requested");
  public static final TypeKeyHolder<BulkInvoiceStatus> TC_REQUESTING = new TypeKeyHolder<>(TYPE, "requesting");

  public static BulkInvoiceStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
