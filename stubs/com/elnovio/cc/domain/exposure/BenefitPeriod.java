// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.api.financials.CurrencyAmount;
import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.LostWagesBenefitType;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface BenefitPeriod extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(BenefitPeriod.class);
  PropertyHolder<IColumnPropertyInfo> WEEKLYCOMPRATE_PROP = PropertyHolder.column(BenefitPeriod.class, "WeeklyCompRate", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> POSTINJRYWKLYWGS_PROP = PropertyHolder.column(BenefitPeriod.class, "PostInjryWklyWgs", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> PERCENTAGECOMP_PROP = PropertyHolder.column(BenefitPeriod.class, "PercentageComp", Integer.class);
  PropertyHolder<IColumnPropertyInfo> NUMPAYMENTWEEKS_PROP = PropertyHolder.column(BenefitPeriod.class, "NumPaymentWeeks", Integer.class);
  PropertyHolder<IColumnPropertyInfo> MONTHLYCOMPRATE_PROP = PropertyHolder.column(BenefitPeriod.class, "MonthlyCompRate", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> BENEFITSBEGINDATE_PROP = PropertyHolder.column(BenefitPeriod.class, "BenefitsBeginDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> BENEFITTYPE_PROP = PropertyHolder.column(BenefitPeriod.class, "BenefitType", LostWagesBenefitType.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(BenefitPeriod.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(BenefitPeriod.class, "Exposure", Exposure.class);
}
