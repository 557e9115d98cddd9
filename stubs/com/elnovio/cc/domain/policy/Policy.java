// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import java.math.BigDecimal;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.pl.system.typelist.tl.ValidationLevel;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.cc.domain.policy.tl.UnderwritingGroupType;
import com.elnovio.cc.domain.policy.tl.UnderwritingCompanyType;
import com.elnovio.cc.domain.policy.tl.PolicyStatus;
import com.elnovio.cc.domain.policy.tl.PolicySource;
import com.elnovio.cc.domain.policy.tl.PolicyRatingPlan;
import com.elnovio.cc.domain.policy.tl.CoverageForm;
import com.elnovio.cc.domain.claim.ClaimContactRole;
import com.elnovio.cc.domain.aggregatelimit.PolicyPeriod;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

import java.util.Date;

/** A policy, as a claim holds it. */
public interface Policy extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Policy.class);
  PropertyHolder<IColumnPropertyInfo> ACCOUNT_PROP = PropertyHolder.column(Policy.class, "Account", String.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDRISK_PROP = PropertyHolder.column(Policy.class, "AssignedRisk", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CANCELLATIONDATE_PROP = PropertyHolder.column(Policy.class, "CancellationDate", Date.class);
  PropertyHolder<IArrayPropertyInfo> CLASSCODES_PROP = PropertyHolder.array(Policy.class, "Classcodes", ClassCode.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGEFORM_PROP = PropertyHolder.column(Policy.class, "CoverageForm", CoverageForm.class);
  PropertyHolder<IArrayPropertyInfo> COVERAGES_PROP = PropertyHolder.array(Policy.class, "Coverages", PolicyCoverage.class);
  PropertyHolder<IColumnPropertyInfo> CURRENCY_PROP = PropertyHolder.column(Policy.class, "Currency", Currency.class);
  PropertyHolder<IArrayPropertyInfo> ENDORSEMENTS_PROP = PropertyHolder.array(Policy.class, "Endorsements", Endorsement.class);
  PropertyHolder<IColumnPropertyInfo> FINANCIALINTERESTS_PROP = PropertyHolder.column(Policy.class, "FinancialInterests", String.class);
  PropertyHolder<IColumnPropertyInfo> FOREIGNCOVERAGE_PROP = PropertyHolder.column(Policy.class, "ForeignCoverage", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> INSUREDSICCODE_PROP = PropertyHolder.column(Policy.class, "InsuredSICCode", String.class);
  PropertyHolder<IColumnPropertyInfo> NOTES_PROP = PropertyHolder.column(Policy.class, "Notes", String.class);
  PropertyHolder<IColumnPropertyInfo> ORIGEFFECTIVEDATE_PROP = PropertyHolder.column(Policy.class, "OrigEffectiveDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> OTHERINSINFO_PROP = PropertyHolder.column(Policy.class, "OtherInsInfo", String.class);
  PropertyHolder<IColumnPropertyInfo> OTHERINSURANCE_PROP = PropertyHolder.column(Policy.class, "OtherInsurance", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> PARTICIPATION_PROP = PropertyHolder.column(Policy.class, "Participation", BigDecimal.class);
  PropertyHolder<IArrayPropertyInfo> POLICYLOCATIONS_PROP = PropertyHolder.array(Policy.class, "PolicyLocations", PolicyLocation.class);
  PropertyHolder<IColumnPropertyInfo> POLICYRATINGPLAN_PROP = PropertyHolder.column(Policy.class, "PolicyRatingPlan", PolicyRatingPlan.class);
  PropertyHolder<IColumnPropertyInfo> POLICYSOURCE_PROP = PropertyHolder.column(Policy.class, "PolicySource", PolicySource.class);
  PropertyHolder<IColumnPropertyInfo> POLICYSUFFIX_PROP = PropertyHolder.column(Policy.class, "PolicySuffix", String.class);
  PropertyHolder<IColumnPropertyInfo> PRODUCERCODE_PROP = PropertyHolder.column(Policy.class, "ProducerCode", String.class);
  PropertyHolder<IColumnPropertyInfo> REPORTINGDATE_PROP = PropertyHolder.column(Policy.class, "ReportingDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> RETROACTIVEDATE_PROP = PropertyHolder.column(Policy.class, "RetroactiveDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> RETURNTOWORKPRGM_PROP = PropertyHolder.column(Policy.class, "ReturnToWorkPrgm", Boolean.class);
  PropertyHolder<IArrayPropertyInfo> ROLES_PROP = PropertyHolder.array(Policy.class, "Roles", ClaimContactRole.class);
  PropertyHolder<IArrayPropertyInfo> STATCODES_PROP = PropertyHolder.array(Policy.class, "Statcodes", StatCode.class);
  PropertyHolder<IColumnPropertyInfo> STATUS_PROP = PropertyHolder.column(Policy.class, "Status", PolicyStatus.class);
  PropertyHolder<IColumnPropertyInfo> TOTALPROPERTIES_PROP = PropertyHolder.column(Policy.class, "TotalProperties", Integer.class);
  PropertyHolder<IColumnPropertyInfo> TOTALVEHICLES_PROP = PropertyHolder.column(Policy.class, "TotalVehicles", Integer.class);
  PropertyHolder<IColumnPropertyInfo> UNDERWRITINGCO_PROP = PropertyHolder.column(Policy.class, "UnderwritingCo", UnderwritingCompanyType.class);
  PropertyHolder<IColumnPropertyInfo> UNDERWRITINGGROUP_PROP = PropertyHolder.column(Policy.class, "UnderwritingGroup", UnderwritingGroupType.class);
  PropertyHolder<IColumnPropertyInfo> VALIDATIONLEVEL_PROP = PropertyHolder.column(Policy.class, "ValidationLevel", ValidationLevel.class);
  PropertyHolder<IColumnPropertyInfo> VERIFIED_PROP = PropertyHolder.column(Policy.class, "Verified", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> WCOTHERSTATES_PROP = PropertyHolder.column(Policy.class, "WCOtherStates", String.class);
  PropertyHolder<IColumnPropertyInfo> WCSTATES_PROP = PropertyHolder.column(Policy.class, "WCStates", String.class);
  PropertyHolder<IColumnPropertyInfo> POLICYNUMBER_PROP = PropertyHolder.column(Policy.class, "PolicyNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPE_PROP = PropertyHolder.column(Policy.class, "PolicyType", PolicyType.class);
  PropertyHolder<IColumnPropertyInfo> EFFECTIVEDATE_PROP = PropertyHolder.column(Policy.class, "EffectiveDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> EXPIRATIONDATE_PROP = PropertyHolder.column(Policy.class, "ExpirationDate", Date.class);

  String getPolicyNumber();

  PolicyType getPolicyType();

  Date getEffectiveDate();

  Date getExpirationDate();

  /** Puts the policy in the period (see PolicyPeriod.addToPolicies). */
  default void addToPolicyPeriods(PolicyPeriod policyPeriod) {
    policyPeriod.addToPolicies(this);
  }
}
