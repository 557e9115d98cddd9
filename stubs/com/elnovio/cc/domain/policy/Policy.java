// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import gw.entity.IEntityType;
import java.util.List;
import java.util.Arrays;
import java.util.ArrayList;
import com.elnovio.cc.domain.claim.ContactRoleOwner;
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

import gw.entity.IColumnPropertyInfo;

import java.util.Date;

/** A policy, as a claim holds it. */
public interface Policy extends ContactRoleOwner {
  EntityTypeHolder TYPE = new EntityTypeHolder(Policy.class);
  PropertyHolder<IArrayPropertyInfo> RISKUNITS_PROP = PropertyHolder.array(Policy.class, "RiskUnits", RiskUnit.class);
  PropertyHolder<IArrayPropertyInfo> COVERAGES_PROP = PropertyHolder.array(Policy.class, "Coverages", PolicyCoverage.class);
  PropertyHolder<IArrayPropertyInfo> CONTACTROLES_PROP = PropertyHolder.array(Policy.class, "ContactRoles", ClaimContactRole.class, "Policy");
  PropertyHolder<IColumnPropertyInfo> ACCOUNT_PROP = PropertyHolder.column(Policy.class, "Account", String.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDRISK_PROP = PropertyHolder.column(Policy.class, "AssignedRisk", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CANCELLATIONDATE_PROP = PropertyHolder.column(Policy.class, "CancellationDate", Date.class);
  PropertyHolder<IArrayPropertyInfo> CLASSCODES_PROP = PropertyHolder.array(Policy.class, "Classcodes", ClassCode.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGEFORM_PROP = PropertyHolder.column(Policy.class, "CoverageForm", CoverageForm.class);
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

  PolicyLocation[] getPolicyLocations();

  PolicyCoverage[] getCoverages();

  void addToCoverages(PolicyCoverage coverage);

  RiskUnit[] getRiskUnits();

  void addToRiskUnits(RiskUnit riskUnit);

  void setTotalProperties(Integer totalProperties);

  /** Adds the coverage to the policy's own coverages. */
  default void addCoverage(PolicyCoverage coverage) {
    addToCoverages(coverage);
  }

  /** Adds the risk unit, numbered one past the highest number among the policy's units of its type. */
  default void addToRiskUnitsAndAssignRUNumber(RiskUnit riskUnit) {
    int max = 0;
    for (RiskUnit other : getRiskUnits()) {
      if (other.getIntrinsicType().equals(riskUnit.getIntrinsicType()) && other.getRUNumber() != null && other.getRUNumber() > max) {
        max = other.getRUNumber();
      }
    }
    riskUnit.setRUNumber(max + 1);
    addToRiskUnits(riskUnit);
  }

  /** The policy's own coverages and those of its risk units. */
  default Coverage[] getAllCoverages() {
    List<Coverage> coverages = new ArrayList<>(Arrays.asList(getCoverages()));
    for (RiskUnit riskUnit : getRiskUnits()) {
      coverages.addAll(Arrays.asList(riskUnit.getCoverages()));
    }
    return coverages.toArray(new Coverage[0]);
  }

  /** The risk units that are at a location. */
  default LocationBasedRU[] getProperties() {
    return Arrays.stream(getRiskUnits()).filter(riskUnit -> riskUnit instanceof LocationBasedRU).toArray(LocationBasedRU[]::new);
  }

  /** The policy's risk units of the type, or of a subtype of it. */
  default List<RiskUnit> getRiskUnits(IEntityType type) {
    List<RiskUnit> riskUnits = new ArrayList<>();
    for (RiskUnit riskUnit : getRiskUnits()) {
      if (type.isAssignableFrom(riskUnit.getIntrinsicType())) {
        riskUnits.add(riskUnit);
      }
    }
    return riskUnits;
  }
}
