// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.metric;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;
import java.util.Date;

/** When the metrics of a claim are next worked out again. */
public interface ClaimMetricRecalculationTime extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimMetricRecalculationTime.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(ClaimMetricRecalculationTime.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> NEXTRECALCULATIONTIME_PROP = PropertyHolder.column(ClaimMetricRecalculationTime.class, "NextRecalculationTime", Date.class);
}
