// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;

/** The part of a multi-payee payment that a check carries: a fixed amount or a percentage. */
public interface CheckPortion extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CheckPortion.class);
  PropertyHolder<IArrayPropertyInfo> CHECKS_PROP = PropertyHolder.array(CheckPortion.class, "Checks", Check.class, "Portion");
  PropertyHolder<IColumnPropertyInfo> FIXEDTRANSACTIONAMOUNT_PROP = PropertyHolder.column(CheckPortion.class, "FixedTransactionAmount", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> FIXEDCLAIMAMOUNT_PROP = PropertyHolder.column(CheckPortion.class, "FixedClaimAmount", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> FIXEDREPORTINGAMOUNT_PROP = PropertyHolder.column(CheckPortion.class, "FixedReportingAmount", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PERCENTAGE_PROP = PropertyHolder.column(CheckPortion.class, "Percentage", BigDecimal.class);

  BigDecimal getPercentage();
}
