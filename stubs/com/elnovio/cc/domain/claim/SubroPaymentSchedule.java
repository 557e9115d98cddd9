// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import gw.api.financials.CurrencyAmount;
import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface SubroPaymentSchedule extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(SubroPaymentSchedule.class);
  PropertyHolder<IColumnPropertyInfo> PAYMENTEXPDATE_PROP = PropertyHolder.column(SubroPaymentSchedule.class, "PaymentExpDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> SUBROINSTALLMENTAMOUNT_PROP = PropertyHolder.column(SubroPaymentSchedule.class, "SubroInstallmentAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> SUBROADVERSEPARTY_PROP = PropertyHolder.column(SubroPaymentSchedule.class, "SubroAdverseParty", SubroAdverseParty.class);
}
