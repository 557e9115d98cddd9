// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.cc.domain.financials.deductible.Deductible;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.api.financials.CurrencyAmount;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A coverage of a policy, with its limits, deductible and terms. */
public interface Coverage extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Coverage.class);
  PropertyHolder<IColumnPropertyInfo> TYPE_PROP = PropertyHolder.column(Coverage.class, "Type", CoverageType.class);
  PropertyHolder<IColumnPropertyInfo> POLICY_PROP = PropertyHolder.column(Coverage.class, "Policy", Policy.class);
  PropertyHolder<IColumnPropertyInfo> NOTES_PROP = PropertyHolder.column(Coverage.class, "Notes", String.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENTLIMIT_PROP = PropertyHolder.column(Coverage.class, "IncidentLimit", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURELIMIT_PROP = PropertyHolder.column(Coverage.class, "ExposureLimit", CurrencyAmount.class);
  PropertyHolder<IArrayPropertyInfo> COVTERMS_PROP = PropertyHolder.array(Coverage.class, "CovTerms", CovTerm.class);
  PropertyHolder<IColumnPropertyInfo> DEDUCTIBLE_PROP = PropertyHolder.column(Coverage.class, "Deductible", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMDEDUCTIBLE_PROP = PropertyHolder.column(Coverage.class, "ClaimDeductible", Deductible.class);

  Policy getPolicy();

  void setPolicy(Policy policy);

  Deductible getClaimDeductible();
}
