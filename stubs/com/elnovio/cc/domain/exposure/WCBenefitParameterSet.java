// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import java.math.BigDecimal;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.pl.system.typelist.tl.State;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface WCBenefitParameterSet extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(WCBenefitParameterSet.class);
  PropertyHolder<IColumnPropertyInfo> ENDDATE_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "EndDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> JURISDICTIONSTATE_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "JurisdictionState", State.class);
  PropertyHolder<IColumnPropertyInfo> PPDMAX_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "PPDMax", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PPDMINADJTOAWW_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "PPDMinAdjToAWW", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> PPDMIN_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "PPDMin", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PPDPERCENTOFWAGES_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "PPDPercentOfWages", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PTDMAX_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "PTDMax", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PTDMINADJTOAWW_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "PTDMinAdjToAWW", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> PTDMIN_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "PTDMin", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PTDPERCENTOFWAGES_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "PTDPercentOfWages", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> RATECOMMENTS_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "RateComments", String.class);
  PropertyHolder<IColumnPropertyInfo> RETROACTIVEPERIOD_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "RetroactivePeriod", Integer.class);
  PropertyHolder<IColumnPropertyInfo> STARTDATE_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "StartDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> TPDMAX_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "TPDMax", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> TPDMINADJTOAWW_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "TPDMinAdjToAWW", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> TPDMIN_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "TPDMin", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> TPDPERCENTOFWAGES_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "TPDPercentOfWages", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> TTDMAX_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "TTDMax", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> TTDMINADJTOAWW_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "TTDMinAdjToAWW", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> TTDMIN_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "TTDMin", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> TTDPERCENTOFWAGES_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "TTDPercentOfWages", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> WAITINGPERIODDAYS_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "WaitingPeriodDays", Integer.class);
  PropertyHolder<IArrayPropertyInfo> WCBENEFITFACTORS_PROP = PropertyHolder.array(WCBenefitParameterSet.class, "WCBenefitFactors", WCBenefitFactorDetail.class);
  PropertyHolder<IColumnPropertyInfo> WPNOTAPPLIEDTOPPD_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "WPNotAppliedToPPD", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> WPNOTAPPLIEDTOPTD_PROP = PropertyHolder.column(WCBenefitParameterSet.class, "WPNotAppliedToPTD", Boolean.class);
}
