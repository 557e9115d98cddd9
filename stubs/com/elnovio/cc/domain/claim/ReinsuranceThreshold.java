// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.community.tl.ReinsuranceTreatyType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;
import java.util.Date;

/** The amount above which a claim is reported to reinsurance, for a treaty type, policy type and loss type, over a period, for some coverages and loss causes. */
public interface ReinsuranceThreshold extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ReinsuranceThreshold.class);
  PropertyHolder<IArrayPropertyInfo> COVERAGETYPES_PROP = PropertyHolder.array(ReinsuranceThreshold.class, "CoverageTypes", ReinsuranceCoverage.class, "ReinsuranceThreshold");
  PropertyHolder<IColumnPropertyInfo> ENDDATE_PROP = PropertyHolder.column(ReinsuranceThreshold.class, "EndDate", Date.class);
  PropertyHolder<IArrayPropertyInfo> LOSSCAUSES_PROP = PropertyHolder.array(ReinsuranceThreshold.class, "LossCauses", ReinsuranceLossCause.class, "ReinsuranceThreshold");
  PropertyHolder<IColumnPropertyInfo> LOSSTYPE_PROP = PropertyHolder.column(ReinsuranceThreshold.class, "LossType", LossType.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPE_PROP = PropertyHolder.column(ReinsuranceThreshold.class, "PolicyType", PolicyType.class);
  PropertyHolder<IColumnPropertyInfo> REPORTINGTHRESHOLD_PROP = PropertyHolder.column(ReinsuranceThreshold.class, "ReportingThreshold", Integer.class);
  PropertyHolder<IColumnPropertyInfo> STARTDATE_PROP = PropertyHolder.column(ReinsuranceThreshold.class, "StartDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> THRESHOLDVALUE_PROP = PropertyHolder.column(ReinsuranceThreshold.class, "ThresholdValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> TREATYTYPE_PROP = PropertyHolder.column(ReinsuranceThreshold.class, "TreatyType", ReinsuranceTreatyType.class);

  ReinsuranceCoverage[] getCoverageTypes();

  ReinsuranceLossCause[] getLossCauses();
}
