// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.pl.domain.community.UserBase;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A thing a policy covers: a vehicle, a building, a location and the like. */
public interface RiskUnit extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(RiskUnit.class);
  PropertyHolder<IColumnPropertyInfo> CREATEUSER_PROP = PropertyHolder.column(RiskUnit.class, "CreateUser", UserBase.class);
  PropertyHolder<IArrayPropertyInfo> COVERAGES_PROP = PropertyHolder.array(RiskUnit.class, "Coverages", RUCoverage.class);
  PropertyHolder<IColumnPropertyInfo> CLASSCODE_PROP = PropertyHolder.column(RiskUnit.class, "ClassCode", ClassCode.class);
  PropertyHolder<IColumnPropertyInfo> RUNUMBER_PROP = PropertyHolder.column(RiskUnit.class, "RUNumber", Integer.class);
  PropertyHolder<IColumnPropertyInfo> POLICY_PROP = PropertyHolder.column(RiskUnit.class, "Policy", Policy.class);

  Policy getPolicy();

  Integer getRUNumber();
  RUCoverage[] getCoverages();

  void setPolicy(Policy policy);

  void setRUNumber(Integer ruNumber);
}
