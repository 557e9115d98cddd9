// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.deductible;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.financials.TransactionLineItem;
import com.elnovio.cc.domain.policy.Coverage;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.api.financials.CurrencyAmount;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** The deductible of a coverage on a claim, and the line items that apply it. */
public interface Deductible extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Deductible.class);
  PropertyHolder<IColumnPropertyInfo> AMOUNT_PROP = PropertyHolder.column(Deductible.class, "Amount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Deductible.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGE_PROP = PropertyHolder.column(Deductible.class, "Coverage", Coverage.class);
  PropertyHolder<IColumnPropertyInfo> EDITREASON_PROP = PropertyHolder.column(Deductible.class, "EditReason", String.class);
  PropertyHolder<IColumnPropertyInfo> OVERRIDDEN_PROP = PropertyHolder.column(Deductible.class, "Overridden", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> PAID_PROP = PropertyHolder.column(Deductible.class, "Paid", Boolean.class);
  PropertyHolder<IArrayPropertyInfo> TRANSACTIONLINEITEMS_PROP = PropertyHolder.array(Deductible.class, "TransactionLineItems", TransactionLineItem.class);
  PropertyHolder<IColumnPropertyInfo> WAIVED_PROP = PropertyHolder.column(Deductible.class, "Waived", Boolean.class);

  void setClaim(Claim claim);
}
