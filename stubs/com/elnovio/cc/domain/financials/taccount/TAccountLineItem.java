// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.taccount;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;

/** An entry of a T-account. */
public interface TAccountLineItem extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(TAccountLineItem.class);
  PropertyHolder<IColumnPropertyInfo> AMOUNT_PROP = PropertyHolder.column(TAccountLineItem.class, "Amount", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> RPTAMOUNT_PROP = PropertyHolder.column(TAccountLineItem.class, "RptAmount", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> TACCOUNT_PROP = PropertyHolder.column(TAccountLineItem.class, "TAccount", TAccount.class);
  PropertyHolder<IColumnPropertyInfo> CREDITINGTRANSACTION_PROP = PropertyHolder.column(TAccountLineItem.class, "CreditingTransaction", TAccountTransaction.class);
  PropertyHolder<IColumnPropertyInfo> DEBITINGTRANSACTION_PROP = PropertyHolder.column(TAccountLineItem.class, "DebitingTransaction", TAccountTransaction.class);
  PropertyHolder<IColumnPropertyInfo> DENORMTRANSACTION_PROP = PropertyHolder.column(TAccountLineItem.class, "DenormTransaction", TAccountTransaction.class);

  BigDecimal getAmount();
  TAccount getTAccount();

  BigDecimal getRptAmount();
}
