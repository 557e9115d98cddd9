// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import gw.api.financials.CurrencyAmount;
import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface OtherBenefit extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(OtherBenefit.class);
  PropertyHolder<IColumnPropertyInfo> AMOUNT_PROP = PropertyHolder.column(OtherBenefit.class, "Amount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(OtherBenefit.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(OtherBenefit.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> ENDDATE_PROP = PropertyHolder.column(OtherBenefit.class, "EndDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> INITIALCONTACT_PROP = PropertyHolder.column(OtherBenefit.class, "InitialContact", String.class);
  PropertyHolder<IColumnPropertyInfo> REFERENCENUMBER_PROP = PropertyHolder.column(OtherBenefit.class, "ReferenceNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> STARTDATE_PROP = PropertyHolder.column(OtherBenefit.class, "StartDate", Date.class);
}
