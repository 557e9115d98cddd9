// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.api.financials.CurrencyAmount;
import gw.entity.IColumnPropertyInfo;

/** An item of property kept at a policy location. */
public interface PropertyItem extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PropertyItem.class);
  PropertyHolder<IColumnPropertyInfo> APPRAISEDVALUE_PROP = PropertyHolder.column(PropertyItem.class, "AppraisedValue", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(PropertyItem.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> PROPERTY_PROP = PropertyHolder.column(PropertyItem.class, "Property", PolicyLocation.class);
}
