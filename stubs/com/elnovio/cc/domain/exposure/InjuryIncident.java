// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.math.BigDecimal;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.MedicalTreatmentType;
import com.elnovio.cc.domain.exposure.tl.InjuryType;
import com.elnovio.cc.domain.exposure.tl.DisabledDueToAccident;
import com.elnovio.cc.domain.exposure.tl.DetailedInjuryType;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface InjuryIncident extends Incident {
  EntityTypeHolder TYPE = new EntityTypeHolder(InjuryIncident.class);
  PropertyHolder<IColumnPropertyInfo> FIRSTBODYPART_PROP = PropertyHolder.column(InjuryIncident.class, "FirstBodyPart", BodyPartDetails.class);
  PropertyHolder<IColumnPropertyInfo> AMBULANCEUSED_PROP = PropertyHolder.column(InjuryIncident.class, "AmbulanceUsed", Boolean.class);
  PropertyHolder<IArrayPropertyInfo> BODYPARTS_PROP = PropertyHolder.array(InjuryIncident.class, "Bodyparts", BodyPartDetails.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMINCIDENT_PROP = PropertyHolder.column(InjuryIncident.class, "ClaimIncident", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> DETAILEDINJURYTYPE_PROP = PropertyHolder.column(InjuryIncident.class, "DetailedInjuryType", DetailedInjuryType.class);
  PropertyHolder<IColumnPropertyInfo> DISABLEDDUETOACCIDENT_PROP = PropertyHolder.column(InjuryIncident.class, "DisabledDueToAccident", DisabledDueToAccident.class);
  PropertyHolder<IColumnPropertyInfo> GENERALINJURYTYPE_PROP = PropertyHolder.column(InjuryIncident.class, "GeneralInjuryType", InjuryType.class);
  PropertyHolder<IColumnPropertyInfo> IMPAIRMENT_PROP = PropertyHolder.column(InjuryIncident.class, "Impairment", BigDecimal.class);
  PropertyHolder<IArrayPropertyInfo> INJURYDIAGNOSES_PROP = PropertyHolder.array(InjuryIncident.class, "Injurydiagnoses", InjuryDiagnosis.class);
  PropertyHolder<IColumnPropertyInfo> LOSTWAGES_PROP = PropertyHolder.column(InjuryIncident.class, "LostWages", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> MEDICALTREATMENTTYPE_PROP = PropertyHolder.column(InjuryIncident.class, "MedicalTreatmentType", MedicalTreatmentType.class);

  Claim getClaim();
  DetailedInjuryType getDetailedInjuryType();
  InjuryType getGeneralInjuryType();
  void setClaim(Claim claim);
  void setClaimIncident(Boolean claimIncident);
  void setDescription(String description);
  void setDetailedInjuryType(DetailedInjuryType detailedInjuryType);

  Boolean getClaimIncident();

  void setFirstBodyPart(BodyPartDetails firstBodyPart);
}
