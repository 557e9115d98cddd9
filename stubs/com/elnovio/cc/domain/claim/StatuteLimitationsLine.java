// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.claim.tl.StatuteLimitationsType;
import java.util.Date;
import com.elnovio.pl.system.typelist.tl.State;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface StatuteLimitationsLine extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(StatuteLimitationsLine.class);
  PropertyHolder<IColumnPropertyInfo> SUBROGATIONSUMMARY_PROP = PropertyHolder.column(StatuteLimitationsLine.class, "SubrogationSummary", SubrogationSummary.class);
  PropertyHolder<IColumnPropertyInfo> STATUTELIMITTYPE_PROP = PropertyHolder.column(StatuteLimitationsLine.class, "StatuteLimitType", StatuteLimitationsType.class);
  PropertyHolder<IColumnPropertyInfo> STATUTEDATE_PROP = PropertyHolder.column(StatuteLimitationsLine.class, "StatuteDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> JURISDICTIONSTATE_PROP = PropertyHolder.column(StatuteLimitationsLine.class, "JurisdictionState", State.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(StatuteLimitationsLine.class, "Description", String.class);
}
