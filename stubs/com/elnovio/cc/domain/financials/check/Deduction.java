// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.cc.domain.financials.tl.DeductionType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.api.financials.CurrencyAmount;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;

/** An amount withheld from a check. */
public interface Deduction extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Deduction.class);
  PropertyHolder<IColumnPropertyInfo> CHECK_PROP = PropertyHolder.column(Deduction.class, "Check", Check.class);
  PropertyHolder<IColumnPropertyInfo> DEDUCTIONTYPE_PROP = PropertyHolder.column(Deduction.class, "DeductionType", DeductionType.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMAMOUNT_PROP = PropertyHolder.column(Deduction.class, "ClaimAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> TRANSACTIONAMOUNT_PROP = PropertyHolder.column(Deduction.class, "TransactionAmount", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> REPORTINGAMOUNT_PROP = PropertyHolder.column(Deduction.class, "ReportingAmount", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(Deduction.class, "Comments", String.class);

  BigDecimal getTransactionAmount();
  Check getCheck();
  CurrencyAmount getClaimAmount();
}
