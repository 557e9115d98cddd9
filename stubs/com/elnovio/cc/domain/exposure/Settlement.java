// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import gw.api.financials.CurrencyAmount;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.SettleMethod;
import com.elnovio.cc.domain.exposure.tl.LostWagesBenefitType;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface Settlement extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Settlement.class);
  PropertyHolder<IColumnPropertyInfo> BENEFITTYPE_PROP = PropertyHolder.column(Settlement.class, "BenefitType", LostWagesBenefitType.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(Settlement.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(Settlement.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> SETTLEAMOUNT_PROP = PropertyHolder.column(Settlement.class, "SettleAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> SETTLEDATE_PROP = PropertyHolder.column(Settlement.class, "SettleDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> SETTLEMETHOD_PROP = PropertyHolder.column(Settlement.class, "SettleMethod", SettleMethod.class);
}
