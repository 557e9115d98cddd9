// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;

import gw.entity.IColumnPropertyInfo;

/** A general liability risk unit, at a location of the policy; not a location-based unit. */
public interface GeneralLiabilityRU extends RiskUnit {
  EntityTypeHolder TYPE = new EntityTypeHolder(GeneralLiabilityRU.class);
  PropertyHolder<IColumnPropertyInfo> POLICYLOCATION_PROP = PropertyHolder.column(GeneralLiabilityRU.class, "PolicyLocation", PolicyLocation.class);
}
