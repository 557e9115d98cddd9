// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.claim.ContactRoleOwner;
import com.elnovio.cc.domain.claim.ClaimContactRole;
import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.AssessmentType;
import com.elnovio.cc.domain.exposure.tl.AssessmentStatus;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.claim.tl.SeverityType;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import gw.api.financials.CurrencyAmount;

/** Something that happened in a loss: an injury, a damaged vehicle or property, and the like. */
public interface Incident extends ContactRoleOwner {
  EntityTypeHolder TYPE = new EntityTypeHolder(Incident.class);
  PropertyHolder<IArrayPropertyInfo> CONTACTROLES_PROP = PropertyHolder.array(Incident.class, "ContactRoles", ClaimContactRole.class, "Incident");
  PropertyHolder<IColumnPropertyInfo> INCLUDELINEITEMS_PROP = PropertyHolder.column(Incident.class, "IncludeLineItems", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> INCLUDECONTENTLINEITEMS_PROP = PropertyHolder.column(Incident.class, "IncludeContentLineItems", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ASSESSMENTCLOSEDATE_PROP = PropertyHolder.column(Incident.class, "AssessmentCloseDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ASSESSMENTCOMMENT_PROP = PropertyHolder.column(Incident.class, "AssessmentComment", String.class);
  PropertyHolder<IColumnPropertyInfo> ASSESSMENTNAME_PROP = PropertyHolder.column(Incident.class, "AssessmentName", String.class);
  PropertyHolder<IColumnPropertyInfo> ASSESSMENTSTATUS_PROP = PropertyHolder.column(Incident.class, "AssessmentStatus", AssessmentStatus.class);
  PropertyHolder<IColumnPropertyInfo> ASSESSMENTTARGETCLOSEDATE_PROP = PropertyHolder.column(Incident.class, "AssessmentTargetCloseDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ASSESSMENTTYPE_PROP = PropertyHolder.column(Incident.class, "AssessmentType", AssessmentType.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Incident.class, "Claim", Claim.class);
  PropertyHolder<IArrayPropertyInfo> CONTENTITEMLINE_PROP = PropertyHolder.array(Incident.class, "ContentItemLine", AssessmentContentItem.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(Incident.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> INTERNALUSER_PROP = PropertyHolder.column(Incident.class, "InternalUser", User.class);
  PropertyHolder<IArrayPropertyInfo> ITEMLINE_PROP = PropertyHolder.array(Incident.class, "ItemLine", AssessmentItem.class);
  PropertyHolder<IColumnPropertyInfo> SEVERITY_PROP = PropertyHolder.column(Incident.class, "Severity", SeverityType.class);
  PropertyHolder<IArrayPropertyInfo> SOURCELINE_PROP = PropertyHolder.array(Incident.class, "SourceLine", AssessmentSource.class);

  void setDescription(String description);

  void setClaim(Claim claim);

  /** What the loss is estimated to cost; the builders set it by its name. */
  CurrencyAmount getLossEstimate();
}
