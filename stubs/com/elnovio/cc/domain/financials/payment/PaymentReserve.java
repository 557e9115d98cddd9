// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.payment;

import com.elnovio.cc.domain.financials.reserve.Reserve;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.entity.IColumnPropertyInfo;

/** A reserve made to offset a payment that does not erode reserves. */
public interface PaymentReserve extends Reserve {
  EntityTypeHolder TYPE = new EntityTypeHolder(PaymentReserve.class);
  PropertyHolder<IColumnPropertyInfo> PAYMENT_PROP = PropertyHolder.column(PaymentReserve.class, "Payment", Payment.class);
}
