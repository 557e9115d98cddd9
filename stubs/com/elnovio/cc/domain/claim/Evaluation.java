// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import java.math.BigDecimal;
import gw.entity.IColumnPropertyInfo;
import gw.api.financials.CurrencyAmount;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface Evaluation extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Evaluation.class);
  PropertyHolder<IColumnPropertyInfo> AMOUNT_PROP = PropertyHolder.column(Evaluation.class, "Amount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMANTLIABILITY_PROP = PropertyHolder.column(Evaluation.class, "ClaimantLiability", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMCONTACT_PROP = PropertyHolder.column(Evaluation.class, "ClaimContact", ClaimContact.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Evaluation.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> CLMTOUTOFPOCKET_PROP = PropertyHolder.column(Evaluation.class, "ClmtOutOfPocket", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> DIAGNOSTIC_PROP = PropertyHolder.column(Evaluation.class, "Diagnostic", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(Evaluation.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> FUTUREMEDICAL_PROP = PropertyHolder.column(Evaluation.class, "FutureMedical", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> HIGH_PROP = PropertyHolder.column(Evaluation.class, "High", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> HOSPITALER_PROP = PropertyHolder.column(Evaluation.class, "HospitalER", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> INSUREDLIABILITY_PROP = PropertyHolder.column(Evaluation.class, "InsuredLiability", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> LIKELY_PROP = PropertyHolder.column(Evaluation.class, "Likely", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> LOW_PROP = PropertyHolder.column(Evaluation.class, "Low", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MATTER_PROP = PropertyHolder.column(Evaluation.class, "Matter", Matter.class);
  PropertyHolder<IColumnPropertyInfo> MEDICALEQUIPMENT_PROP = PropertyHolder.column(Evaluation.class, "MedicalEquipment", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(Evaluation.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> OTHERLIABILITY_PROP = PropertyHolder.column(Evaluation.class, "OtherLiability", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> OTHER_PROP = PropertyHolder.column(Evaluation.class, "Other", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> PHYSICALTHERAPY_PROP = PropertyHolder.column(Evaluation.class, "PhysicalTherapy", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> TREATINGPHYSICIAN_PROP = PropertyHolder.column(Evaluation.class, "TreatingPhysician", CurrencyAmount.class);
}
