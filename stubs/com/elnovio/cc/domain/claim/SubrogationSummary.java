// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.claim.tl.SubroClosedOutcome;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface SubrogationSummary extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(SubrogationSummary.class);
  PropertyHolder<IColumnPropertyInfo> CALCULATEOSRECRESERVE_PROP = PropertyHolder.column(SubrogationSummary.class, "CalculateOSRecReserve", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(SubrogationSummary.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> ESCALATESUBRO_PROP = PropertyHolder.column(SubrogationSummary.class, "EscalateSubro", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> EXTOWNED_PROP = PropertyHolder.column(SubrogationSummary.class, "ExtOwned", Boolean.class);
  PropertyHolder<IArrayPropertyInfo> STATUTELINE_PROP = PropertyHolder.array(SubrogationSummary.class, "StatuteLine", StatuteLimitationsLine.class);
  PropertyHolder<IArrayPropertyInfo> SUBROADVERSEPARTIES_PROP = PropertyHolder.array(SubrogationSummary.class, "SubroAdverseParties", SubroAdverseParty.class);
  PropertyHolder<IColumnPropertyInfo> SUBROCLOSECOMMENT_PROP = PropertyHolder.column(SubrogationSummary.class, "SubroCloseComment", String.class);
  PropertyHolder<IColumnPropertyInfo> SUBROCLOSEDATE_PROP = PropertyHolder.column(SubrogationSummary.class, "SubroCloseDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> SUBROCLOSEDOUTCOME_PROP = PropertyHolder.column(SubrogationSummary.class, "SubroClosedOutcome", SubroClosedOutcome.class);
  PropertyHolder<IColumnPropertyInfo> SUBROREFERRALCOMMENT_PROP = PropertyHolder.column(SubrogationSummary.class, "SubroReferralComment", String.class);
  PropertyHolder<IColumnPropertyInfo> SUBROREFERRALDATE_PROP = PropertyHolder.column(SubrogationSummary.class, "SubroReferralDate", Date.class);
}
