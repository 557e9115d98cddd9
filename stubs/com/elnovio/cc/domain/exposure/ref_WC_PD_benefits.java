// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import java.math.BigDecimal;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.pl.system.typelist.tl.State;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/**
 * Entity type handle plus column handles for jurisdiction state, benefit start and end dates,
 * minimum and maximum disability percent and benefit, and rate comments.
 */
public interface ref_WC_PD_benefits extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ref_WC_PD_benefits.class);
  PropertyHolder<IColumnPropertyInfo> JURISDICTIONSTATE_PROP = PropertyHolder.column(ref_WC_PD_benefits.class, "JurisdictionState", State.class);
  PropertyHolder<IColumnPropertyInfo> MAX_DISABILITYPERCENT_PROP = PropertyHolder.column(ref_WC_PD_benefits.class, "Max_DisabilityPercent", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> MIN_DISABILITYPERCENT_PROP = PropertyHolder.column(ref_WC_PD_benefits.class, "Min_DisabilityPercent", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PD_BENEFITENDDATE_PROP = PropertyHolder.column(ref_WC_PD_benefits.class, "PD_BenefitEndDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> PD_BENEFITSTARTDATE_PROP = PropertyHolder.column(ref_WC_PD_benefits.class, "PD_BenefitStartDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> PD_MAXBENEFIT_PROP = PropertyHolder.column(ref_WC_PD_benefits.class, "PD_MaxBenefit", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PD_MINBENEFIT_PROP = PropertyHolder.column(ref_WC_PD_benefits.class, "PD_MinBenefit", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> RATECOMMENTS_PROP = PropertyHolder.column(ref_WC_PD_benefits.class, "RateComments", String.class);
}
