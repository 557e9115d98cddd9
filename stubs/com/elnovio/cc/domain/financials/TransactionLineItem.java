// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials;

import com.elnovio.cc.domain.financials.deductible.Deductible;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A line of a financial transaction; one that applies a deductible points to it. */
public interface TransactionLineItem extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(TransactionLineItem.class);
  PropertyHolder<IColumnPropertyInfo> DEDUCTIBLE_PROP = PropertyHolder.column(TransactionLineItem.class, "Deductible", Deductible.class);
}
