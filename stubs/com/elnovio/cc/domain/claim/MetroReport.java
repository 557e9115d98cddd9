// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.pl.domain.community.UserBase;
import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.pl.system.typelist.tl.State;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.document.Document;
import com.elnovio.cc.domain.claim.tl.MetroReportType;
import com.elnovio.cc.domain.claim.tl.MetroReportStatus;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface MetroReport extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(MetroReport.class);
  PropertyHolder<IColumnPropertyInfo> CREATEUSER_PROP = PropertyHolder.column(MetroReport.class, "CreateUser", UserBase.class);
  PropertyHolder<IColumnPropertyInfo> AGENTCITY_PROP = PropertyHolder.column(MetroReport.class, "AgentCity", String.class);
  PropertyHolder<IColumnPropertyInfo> AGENTSTATE_PROP = PropertyHolder.column(MetroReport.class, "AgentState", State.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(MetroReport.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> DOC_PROP = PropertyHolder.column(MetroReport.class, "Doc", Document.class);
  PropertyHolder<IColumnPropertyInfo> FORCEDUPLICATE_PROP = PropertyHolder.column(MetroReport.class, "ForceDuplicate", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> LOSSDESCRIPTION_PROP = PropertyHolder.column(MetroReport.class, "LossDescription", String.class);
  PropertyHolder<IColumnPropertyInfo> LOSSTYPE_PROP = PropertyHolder.column(MetroReport.class, "LossType", LossType.class);
  PropertyHolder<IColumnPropertyInfo> METROREPORTTYPE_PROP = PropertyHolder.column(MetroReport.class, "MetroReportType", MetroReportType.class);
  PropertyHolder<IColumnPropertyInfo> SENTDATE_PROP = PropertyHolder.column(MetroReport.class, "SentDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> STATUS_PROP = PropertyHolder.column(MetroReport.class, "Status", MetroReportStatus.class);

  Claim getClaim();
  void setLossType(LossType lossType);
}
