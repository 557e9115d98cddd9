// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.payment;

import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.tl.PaymentType;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.cc.domain.financials.util.FinancialsUtil;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import gw.api.util.DateUtil;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.cc.domain.financials.Transaction;
import java.util.Date;

/** A payment, paid by a check. */
public interface Payment extends Transaction {
  EntityTypeHolder TYPE = new EntityTypeHolder(Payment.class);
  PropertyHolder<IColumnPropertyInfo> CHECK_PROP = PropertyHolder.column(Payment.class, "Check", Check.class);
  PropertyHolder<IColumnPropertyInfo> CLOSECLAIM_PROP = PropertyHolder.column(Payment.class, "CloseClaim", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CLOSEEXPOSURE_PROP = PropertyHolder.column(Payment.class, "CloseExposure", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> DOESNOTERODERESERVES_PROP = PropertyHolder.column(Payment.class, "DoesNotErodeReserves", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> MATTER_PROP = PropertyHolder.column(Payment.class, "Matter", Matter.class);
  PropertyHolder<IColumnPropertyInfo> PAYMENTTYPE_PROP = PropertyHolder.column(Payment.class, "PaymentType", PaymentType.class);
  PropertyHolder<IArrayPropertyInfo> OFFSETTINGRESERVES_PROP = PropertyHolder.array(Payment.class, "OffsettingReserves", PaymentReserve.class, "Payment");

  /** Whether the payment goes out today: its check is sent today or earlier, or has no send date. */
  default boolean isBeingSentToday() {
    Check check = getCheck();
    Date sendDate = check == null ? null : check.getScheduledSendDate();
    return sendDate == null || !DateUtil.trimToMidnight(sendDate).after(DateUtil.trimToMidnight(DateUtil.currentDate()));
  }

  /** The downstream system has recoded the payment: pending recode becomes recoded. Refused in any other status. */
  default void acknowledgeRecode() {
    FinancialsUtil.requireStatus("payment", getStatus(), TransactionStatus.TC_PENDINGRECODE.get(), "recode");
    setStatus(TransactionStatus.TC_RECODED.get());
  }

  Boolean getDoesNotErodeReserves();
  Check getCheck();
  PaymentType getPaymentType();
  void setCheck(Check check);
  void setPaymentType(PaymentType paymentType);

  void setDoesNotErodeReserves(Boolean doesNotErodeReserves);
}
