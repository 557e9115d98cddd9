// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.exposure.tl.WaitingPeriodType;
import com.elnovio.cc.domain.exposure.tl.SettleMethod;
import com.elnovio.cc.domain.exposure.tl.RetroPeriodType;
import com.elnovio.cc.domain.exposure.tl.ProviderType;
import com.elnovio.cc.domain.exposure.tl.PaymentFrequencyType;
import com.elnovio.cc.domain.exposure.tl.PaidOnTime;
import gw.api.financials.CurrencyAmount;
import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.LostWagesBenefitType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface Benefits extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Benefits.class);
  PropertyHolder<IColumnPropertyInfo> WEEKLYCOMPRATEINFO_PROP = PropertyHolder.column(Benefits.class, "WeeklyCompRateInfo", String.class);
  PropertyHolder<IColumnPropertyInfo> WEEKLYCOMPRATE_PROP = PropertyHolder.column(Benefits.class, "WeeklyCompRate", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> WAITINGPERIODPAID_PROP = PropertyHolder.column(Benefits.class, "WaitingPeriodPaid", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> WAITINGPERIOD_PROP = PropertyHolder.column(Benefits.class, "WaitingPeriod", WaitingPeriodType.class);
  PropertyHolder<IColumnPropertyInfo> WAITPRDENDDATE_PROP = PropertyHolder.column(Benefits.class, "WaitPrdEndDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> WAITPRDBEGINDATE_PROP = PropertyHolder.column(Benefits.class, "WaitPrdBeginDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> SETTLEMETHOD_PROP = PropertyHolder.column(Benefits.class, "SettleMethod", SettleMethod.class);
  PropertyHolder<IColumnPropertyInfo> SETTLEDATE_PROP = PropertyHolder.column(Benefits.class, "SettleDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> SERVICES_PROP = PropertyHolder.column(Benefits.class, "Services", String.class);
  PropertyHolder<IColumnPropertyInfo> RETROPERIOD_PROP = PropertyHolder.column(Benefits.class, "RetroPeriod", RetroPeriodType.class);
  PropertyHolder<IColumnPropertyInfo> PROVIDERTYPE_PROP = PropertyHolder.column(Benefits.class, "ProviderType", ProviderType.class);
  PropertyHolder<IColumnPropertyInfo> POSTINJRYWKLYWGS_PROP = PropertyHolder.column(Benefits.class, "PostInjryWklyWgs", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> PERCENTAGECOMP_PROP = PropertyHolder.column(Benefits.class, "PercentageComp", Integer.class);
  PropertyHolder<IColumnPropertyInfo> PAYMENTLIMIT_PROP = PropertyHolder.column(Benefits.class, "PaymentLimit", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> PAYMENTFREQUENCY_PROP = PropertyHolder.column(Benefits.class, "PaymentFrequency", PaymentFrequencyType.class);
  PropertyHolder<IColumnPropertyInfo> PAIDONTIME_PROP = PropertyHolder.column(Benefits.class, "PaidOnTime", PaidOnTime.class);
  PropertyHolder<IColumnPropertyInfo> NUMPAYMENTWEEKS_PROP = PropertyHolder.column(Benefits.class, "NumPaymentWeeks", Integer.class);
  PropertyHolder<IColumnPropertyInfo> MONTHLYCOMPRATE_PROP = PropertyHolder.column(Benefits.class, "MonthlyCompRate", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MINCOMPRATE_PROP = PropertyHolder.column(Benefits.class, "MinCompRate", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MAXCOMPRATE_PROP = PropertyHolder.column(Benefits.class, "MaxCompRate", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MAXBURIALRATE_PROP = PropertyHolder.column(Benefits.class, "MaxBurialRate", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MMIDATE_PROP = PropertyHolder.column(Benefits.class, "MMIDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> FIRSTPAYMENTDATE_PROP = PropertyHolder.column(Benefits.class, "FirstPaymentDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> BENEFITSENDDATE_PROP = PropertyHolder.column(Benefits.class, "BenefitsEndDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> BENEFITSBEGINDATE_PROP = PropertyHolder.column(Benefits.class, "BenefitsBeginDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> BENEFITTYPE_PROP = PropertyHolder.column(Benefits.class, "BenefitType", LostWagesBenefitType.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(Benefits.class, "Description", String.class);
}
