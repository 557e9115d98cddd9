// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A thing a policy covers: a vehicle, a building, a location and the like. */
public interface RiskUnit extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(RiskUnit.class);
  PropertyHolder<IColumnPropertyInfo> POLICY_PROP = PropertyHolder.column(RiskUnit.class, "Policy", Policy.class);

  Policy getPolicy();
}
