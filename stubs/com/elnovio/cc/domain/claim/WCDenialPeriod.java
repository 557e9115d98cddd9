// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.pl.system.typelist.tl.State;
import com.elnovio.pl.domain.activity.tl.IncludeDaysType;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.claim.tl.JurisdictionalFormula;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface WCDenialPeriod extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(WCDenialPeriod.class);
  PropertyHolder<IColumnPropertyInfo> ACCEPTDOCUMENTTEMPLATE_PROP = PropertyHolder.column(WCDenialPeriod.class, "AcceptDocumentTemplate", String.class);
  PropertyHolder<IColumnPropertyInfo> DUEDATEFORMULA_PROP = PropertyHolder.column(WCDenialPeriod.class, "DueDateFormula", JurisdictionalFormula.class);
  PropertyHolder<IColumnPropertyInfo> EFFECTIVEDATE_PROP = PropertyHolder.column(WCDenialPeriod.class, "EffectiveDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> EXPIRYDATE_PROP = PropertyHolder.column(WCDenialPeriod.class, "ExpiryDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> JURISDICTIONSTATE_PROP = PropertyHolder.column(WCDenialPeriod.class, "JurisdictionState", State.class);
  PropertyHolder<IColumnPropertyInfo> REJECTDOCUMENTTEMPLATE_PROP = PropertyHolder.column(WCDenialPeriod.class, "RejectDocumentTemplate", String.class);
  PropertyHolder<IColumnPropertyInfo> TARGETDAYSFROMLOSS_PROP = PropertyHolder.column(WCDenialPeriod.class, "TargetDaysFromLoss", Integer.class);
  PropertyHolder<IColumnPropertyInfo> TARGETDAYSFROMNOTICE_PROP = PropertyHolder.column(WCDenialPeriod.class, "TargetDaysFromNotice", Integer.class);
  PropertyHolder<IColumnPropertyInfo> TARGETINCLUDEDAYS_PROP = PropertyHolder.column(WCDenialPeriod.class, "TargetIncludeDays", IncludeDaysType.class);
}
