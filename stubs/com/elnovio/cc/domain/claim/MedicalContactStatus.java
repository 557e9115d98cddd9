// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.claim.tl.TreatmentOutcome;
import com.elnovio.cc.domain.claim.tl.MedicalTreatmentStatus;
import com.elnovio.cc.domain.claim.tl.InfoSource;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface MedicalContactStatus extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(MedicalContactStatus.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMCONTACT_PROP = PropertyHolder.column(MedicalContactStatus.class, "ClaimContact", ClaimContact.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(MedicalContactStatus.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> COMMUNICATIONDATE_PROP = PropertyHolder.column(MedicalContactStatus.class, "CommunicationDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> INFOSOURCE_PROP = PropertyHolder.column(MedicalContactStatus.class, "InfoSource", InfoSource.class);
  PropertyHolder<IColumnPropertyInfo> MEDICALTREATMENTSTATUS_PROP = PropertyHolder.column(MedicalContactStatus.class, "MedicalTreatmentStatus", MedicalTreatmentStatus.class);
  PropertyHolder<IColumnPropertyInfo> NEXTFOLLOWUPDATE_PROP = PropertyHolder.column(MedicalContactStatus.class, "NextFollowUpDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> TREATMENTOUTCOME_PROP = PropertyHolder.column(MedicalContactStatus.class, "TreatmentOutcome", TreatmentOutcome.class);
}
