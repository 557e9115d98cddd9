// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;

import gw.entity.IColumnPropertyInfo;

/** A coverage of one risk unit of a policy. */
public interface RUCoverage extends Coverage {
  EntityTypeHolder TYPE = new EntityTypeHolder(RUCoverage.class);
  PropertyHolder<IColumnPropertyInfo> RISKUNIT_PROP = PropertyHolder.column(RUCoverage.class, "RiskUnit", RiskUnit.class);

  RiskUnit getRiskUnit();
}
