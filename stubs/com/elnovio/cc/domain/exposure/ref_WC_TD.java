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
 * Entity type handle plus column handles for jurisdiction state, benefit dates, minimum, maximum,
 * percent of wages, the TTDMinAdjToAWW flag and rate comments.
 */
public interface ref_WC_TD extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ref_WC_TD.class);
  PropertyHolder<IColumnPropertyInfo> JURISDICTIONSTATE_PROP = PropertyHolder.column(ref_WC_TD.class, "JurisdictionState", State.class);
  PropertyHolder<IColumnPropertyInfo> RATECOMMENTS_PROP = PropertyHolder.column(ref_WC_TD.class, "RateComments", String.class);
  PropertyHolder<IColumnPropertyInfo> TD_BENEFITENDDATE_PROP = PropertyHolder.column(ref_WC_TD.class, "TD_BenefitEndDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> TD_BENEFITSTARTDATE_PROP = PropertyHolder.column(ref_WC_TD.class, "TD_BenefitStartDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> TD_MAX_PROP = PropertyHolder.column(ref_WC_TD.class, "TD_Max", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> TD_MIN_PROP = PropertyHolder.column(ref_WC_TD.class, "TD_Min", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> TTDMINADJTOAWW_PROP = PropertyHolder.column(ref_WC_TD.class, "TTDMinAdjToAWW", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> TTDPERCENTOFWAGES_PROP = PropertyHolder.column(ref_WC_TD.class, "TTDPercentOfWages", BigDecimal.class);
}
