// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.claim.tl.ApprovedTreatment;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface MedicalTreatment extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(MedicalTreatment.class);
  PropertyHolder<IColumnPropertyInfo> ACTIONDATE_PROP = PropertyHolder.column(MedicalTreatment.class, "ActionDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> APPROVEDTREATMENT_PROP = PropertyHolder.column(MedicalTreatment.class, "ApprovedTreatment", ApprovedTreatment.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMCONTACT_PROP = PropertyHolder.column(MedicalTreatment.class, "ClaimContact", ClaimContact.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(MedicalTreatment.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> ICD91_PROP = PropertyHolder.column(MedicalTreatment.class, "ICD91", String.class);
  PropertyHolder<IColumnPropertyInfo> ICD92_PROP = PropertyHolder.column(MedicalTreatment.class, "ICD92", String.class);
  PropertyHolder<IColumnPropertyInfo> ICD93_PROP = PropertyHolder.column(MedicalTreatment.class, "ICD93", String.class);
  PropertyHolder<IColumnPropertyInfo> ICD94_PROP = PropertyHolder.column(MedicalTreatment.class, "ICD94", String.class);
  PropertyHolder<IColumnPropertyInfo> TREATMENTQUANTITY_PROP = PropertyHolder.column(MedicalTreatment.class, "TreatmentQuantity", Integer.class);

  Claim getClaim();
  void setClaimContact(ClaimContact claimContact);
}
