// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** The workers' compensation details of a claim. */
public interface ClaimWorkComp extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimWorkComp.class);
  PropertyHolder<IColumnPropertyInfo> ACTIVITYPERFORMED_PROP = PropertyHolder.column(ClaimWorkComp.class, "ActivityPerformed", String.class);
  PropertyHolder<IColumnPropertyInfo> DEATHREPORT_PROP = PropertyHolder.column(ClaimWorkComp.class, "DeathReport", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> EMPLOYERLIABILITY_PROP = PropertyHolder.column(ClaimWorkComp.class, "EmployerLiability", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> EQUIPMENTUSED_PROP = PropertyHolder.column(ClaimWorkComp.class, "EquipmentUsed", String.class);
  PropertyHolder<IColumnPropertyInfo> ILLNESSRELATEDTOEXPOSURE_PROP = PropertyHolder.column(ClaimWorkComp.class, "IllnessRelatedToExposure", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> MEDICALREPORT_PROP = PropertyHolder.column(ClaimWorkComp.class, "MedicalReport", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> TIMELOSSREPORT_PROP = PropertyHolder.column(ClaimWorkComp.class, "TimeLossReport", Boolean.class);
}
