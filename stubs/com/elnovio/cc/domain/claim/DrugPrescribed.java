// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface DrugPrescribed extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(DrugPrescribed.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMCONTACT_PROP = PropertyHolder.column(DrugPrescribed.class, "ClaimContact", ClaimContact.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(DrugPrescribed.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> DATEPRESCRIBED_PROP = PropertyHolder.column(DrugPrescribed.class, "DatePrescribed", Date.class);
  PropertyHolder<IColumnPropertyInfo> DATESCRIPTEXPIRES_PROP = PropertyHolder.column(DrugPrescribed.class, "DateScriptExpires", Date.class);
  PropertyHolder<IColumnPropertyInfo> DRUGNAME_PROP = PropertyHolder.column(DrugPrescribed.class, "DrugName", String.class);

  Claim getClaim();
  void setClaimContact(ClaimContact claimContact);
}
