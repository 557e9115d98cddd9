// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.iso.ISOReportable;
import com.elnovio.pl.system.bundle.validation.EntityValidator;
import com.elnovio.pl.system.bundle.validation.ValidationResult;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.cc.domain.claim.tl.ContactRoleConstants;
import com.elnovio.cc.domain.exposure.tl.ExposureType;
import com.elnovio.cc.domain.claim.ContactRoleOwner;
import com.elnovio.cc.domain.claim.ClaimContactRole;
import java.util.Date;
import com.elnovio.cc.domain.financials.Transaction;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import gw.api.financials.CurrencyAmount;
import com.elnovio.pl.system.typelist.tl.ValidationLevel;
import com.elnovio.pl.system.typelist.tl.State;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.CoverageSubtype;
import com.elnovio.cc.domain.policy.Coverage;
import com.elnovio.cc.domain.note.Note;
import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.exposure.tl.ISOStatus;
import com.elnovio.cc.domain.exposure.tl.ExposureTier;
import com.elnovio.cc.domain.exposure.tl.ExposureState;
import com.elnovio.cc.domain.exposure.tl.ExposureSecurityType;
import com.elnovio.cc.domain.exposure.tl.ExposureProgressType;
import com.elnovio.cc.domain.exposure.tl.ExposureClosedOutcomeType;
import com.elnovio.cc.domain.exposure.tl.DaysInWeekType;
import com.elnovio.cc.domain.exposure.tl.ClaimantType;
import com.elnovio.cc.domain.claim.tl.LossPartyType;
import com.elnovio.cc.domain.claim.tl.ClaimStrategy;
import com.elnovio.cc.domain.claim.tl.ClaimSegment;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface Exposure extends ContactRoleOwner, ISOReportable {
  EntityTypeHolder TYPE = new EntityTypeHolder(Exposure.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURETYPE_PROP = PropertyHolder.column(Exposure.class, "ExposureType", ExposureType.class);
  PropertyHolder<IArrayPropertyInfo> CONTACTROLES_PROP = PropertyHolder.array(Exposure.class, "ContactRoles", ClaimContactRole.class, "Exposure");
  PropertyHolder<IColumnPropertyInfo> SSBENEFIT_PROP = PropertyHolder.column(Exposure.class, "SSBenefit", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDGROUP_PROP = PropertyHolder.column(Exposure.class, "AssignedGroup", GroupBase.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDUSER_PROP = PropertyHolder.column(Exposure.class, "AssignedUser", UserBase.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNMENTDATE_PROP = PropertyHolder.column(Exposure.class, "AssignmentDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNMENTSTATUS_PROP = PropertyHolder.column(Exposure.class, "AssignmentStatus", AssignmentStatus.class);
  PropertyHolder<IColumnPropertyInfo> AVERAGEWEEKLYWAGES_PROP = PropertyHolder.column(Exposure.class, "AverageWeeklyWages", CurrencyAmount.class);
  PropertyHolder<IArrayPropertyInfo> BENEFITPERIODS_PROP = PropertyHolder.array(Exposure.class, "Benefitperiods", BenefitPeriod.class);
  PropertyHolder<IColumnPropertyInfo> BREAKIN_PROP = PropertyHolder.column(Exposure.class, "BreakIn", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMANTTYPE_PROP = PropertyHolder.column(Exposure.class, "ClaimantType", ClaimantType.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMORDER_PROP = PropertyHolder.column(Exposure.class, "ClaimOrder", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Exposure.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> CLOSEDATE_PROP = PropertyHolder.column(Exposure.class, "CloseDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> CLOSEDOUTCOME_PROP = PropertyHolder.column(Exposure.class, "ClosedOutcome", ExposureClosedOutcomeType.class);
  PropertyHolder<IColumnPropertyInfo> COMPBENEFITS_PROP = PropertyHolder.column(Exposure.class, "CompBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGESUBTYPE_PROP = PropertyHolder.column(Exposure.class, "CoverageSubType", CoverageSubtype.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGE_PROP = PropertyHolder.column(Exposure.class, "Coverage", Coverage.class);
  PropertyHolder<IColumnPropertyInfo> DAYSINWEEK_PROP = PropertyHolder.column(Exposure.class, "DaysInWeek", DaysInWeekType.class);
  PropertyHolder<IColumnPropertyInfo> DEATHBENEFITS_PROP = PropertyHolder.column(Exposure.class, "DeathBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> DISBENEFITS_PROP = PropertyHolder.column(Exposure.class, "DisBenefits", Benefits.class);
  PropertyHolder<IArrayPropertyInfo> EXPOSUREISOMATCHREPORTS_PROP = PropertyHolder.array(Exposure.class, "Exposureisomatchreports", ExposureISOMatchReport.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURETIER_PROP = PropertyHolder.column(Exposure.class, "ExposureTier", ExposureTier.class);
  PropertyHolder<IArrayPropertyInfo> IMEPERFORMED_PROP = PropertyHolder.array(Exposure.class, "IMEPerformed", IMEPerformed.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENT_PROP = PropertyHolder.column(Exposure.class, "Incident", Incident.class);
  PropertyHolder<IColumnPropertyInfo> ISOKNOWN_PROP = PropertyHolder.column(Exposure.class, "ISOKnown", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ISORECEIVEDATE_PROP = PropertyHolder.column(Exposure.class, "ISOReceiveDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ISOSENDDATE_PROP = PropertyHolder.column(Exposure.class, "ISOSendDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ISOSTATUS_PROP = PropertyHolder.column(Exposure.class, "ISOStatus", ISOStatus.class);
  PropertyHolder<IColumnPropertyInfo> JURISDICTIONSTATE_PROP = PropertyHolder.column(Exposure.class, "JurisdictionState", State.class);
  PropertyHolder<IColumnPropertyInfo> LIFEPENSIONBENEFITS_PROP = PropertyHolder.column(Exposure.class, "LifePensionBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> LOCKED_PROP = PropertyHolder.column(Exposure.class, "Locked", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> LOSSPARTY_PROP = PropertyHolder.column(Exposure.class, "LossParty", LossPartyType.class);
  PropertyHolder<IArrayPropertyInfo> MEDICALACTIONS_PROP = PropertyHolder.array(Exposure.class, "Medicalactions", MedicalAction.class);
  PropertyHolder<IColumnPropertyInfo> NEWEMPDATA_PROP = PropertyHolder.column(Exposure.class, "NewEmpData", EmploymentData.class);
  PropertyHolder<IArrayPropertyInfo> NOTES_PROP = PropertyHolder.array(Exposure.class, "Notes", Note.class);
  PropertyHolder<IArrayPropertyInfo> OTHERCOVERAGEDET_PROP = PropertyHolder.array(Exposure.class, "OtherCoverageDet", OtherCoverageDetail.class);
  PropertyHolder<IColumnPropertyInfo> OTHERCOVERAGEINFO_PROP = PropertyHolder.column(Exposure.class, "OtherCoverageInfo", String.class);
  PropertyHolder<IColumnPropertyInfo> OTHERCOVERAGE_PROP = PropertyHolder.column(Exposure.class, "OtherCoverage", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> PIPDEATHBENEFITS_PROP = PropertyHolder.column(Exposure.class, "PIPDeathBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> PIPVOCBENEFITS_PROP = PropertyHolder.column(Exposure.class, "PIPVocBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> PPDBENEFITS_PROP = PropertyHolder.column(Exposure.class, "PPDBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> PRIMARYCOVERAGE_PROP = PropertyHolder.column(Exposure.class, "PrimaryCoverage", CoverageType.class);
  PropertyHolder<IColumnPropertyInfo> PRIOREMPDATA_PROP = PropertyHolder.column(Exposure.class, "PriorEmpData", EmploymentData.class);
  PropertyHolder<IColumnPropertyInfo> PROGRESS_PROP = PropertyHolder.column(Exposure.class, "Progress", ExposureProgressType.class);
  PropertyHolder<IColumnPropertyInfo> PTDBENEFITS_PROP = PropertyHolder.column(Exposure.class, "PTDBenefits", Benefits.class);
  PropertyHolder<IArrayPropertyInfo> RESERVELINES_PROP = PropertyHolder.array(Exposure.class, "Reservelines", ReserveLine.class);
  PropertyHolder<IColumnPropertyInfo> RSBENEFITS_PROP = PropertyHolder.column(Exposure.class, "RSBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> SECURITYLEVEL_PROP = PropertyHolder.column(Exposure.class, "SecurityLevel", ExposureSecurityType.class);
  PropertyHolder<IColumnPropertyInfo> SEGMENT_PROP = PropertyHolder.column(Exposure.class, "Segment", ClaimSegment.class);
  PropertyHolder<IArrayPropertyInfo> SETTLEMENTS_PROP = PropertyHolder.array(Exposure.class, "Settlements", Settlement.class);
  PropertyHolder<IColumnPropertyInfo> SSDIBENEFITS_PROP = PropertyHolder.column(Exposure.class, "SSDIBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> STATE_PROP = PropertyHolder.column(Exposure.class, "State", ExposureState.class);
  PropertyHolder<IColumnPropertyInfo> STRATEGY_PROP = PropertyHolder.column(Exposure.class, "Strategy", ClaimStrategy.class);
  PropertyHolder<IArrayPropertyInfo> TEXT_PROP = PropertyHolder.array(Exposure.class, "Text", ExposureText.class);
  PropertyHolder<IColumnPropertyInfo> TPDBENEFITS_PROP = PropertyHolder.column(Exposure.class, "TPDBenefits", Benefits.class);
  PropertyHolder<IArrayPropertyInfo> TRANSACTIONS_PROP = PropertyHolder.array(Exposure.class, "Transactions", Transaction.class);
  PropertyHolder<IColumnPropertyInfo> TTDBENEFITS_PROP = PropertyHolder.column(Exposure.class, "TTDBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> VALIDATIONLEVEL_PROP = PropertyHolder.column(Exposure.class, "ValidationLevel", ValidationLevel.class);
  PropertyHolder<IColumnPropertyInfo> VOCBENEFITS_PROP = PropertyHolder.column(Exposure.class, "VocBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> WCBENEFITS_PROP = PropertyHolder.column(Exposure.class, "WCBenefits", Benefits.class);
  PropertyHolder<IColumnPropertyInfo> WCPREEXDISBLTY_PROP = PropertyHolder.column(Exposure.class, "WCPreexDisblty", Boolean.class);

  Claim getClaim();
  Integer getClaimOrder();
  LossPartyType getLossParty();
  void setClaim(Claim claim);
  void setClaimOrder(Integer claimOrder);
  void setClaimantType(ClaimantType claimantType);
  void setCoverage(Coverage coverage);
  void setCoverageSubType(CoverageSubtype coverageSubType);
  void setIncident(Incident incident);
  void setLossParty(LossPartyType lossParty);
  void setPrimaryCoverage(CoverageType primaryCoverage);

  void setAssignedGroup(GroupBase assignedGroup);
  void setAssignedUser(UserBase assignedUser);

  ExposureType getExposureType();

  void setExposureType(ExposureType exposureType);

  /** The contact in the exposure's claimant role, or null. */
  default Contact getClaimant() {
    return getContactByRole(ContactRoleConstants.TC_CLAIMANT.get());
  }

  /** Makes the contact the exposure's claimant. */
  default void setClaimant(Contact claimant) {
    setContactByRole(ContactRoleConstants.TC_CLAIMANT.get(), claimant);
  }

  /**
   * A new incident of the kind the exposure's type calls for, on the exposure's claim: a vehicle
   * for vehicle damage and towing, an injury for the injury and wage types, a dwelling, other
   * structure, contents, living expenses, baggage or trip incident for those, fixed property for
   * property damage, and a plain incident otherwise.
   */
  default Incident newIncident() {
    String type = getExposureType() == null ? "" : getExposureType().getCode();
    EntityType incidentType;
    switch (type) {
      case "VehicleDamage": case "TowOnly": case "LossOfUseDamage":
        incidentType = VehicleIncident.TYPE.get(); break;
      case "BodilyInjuryDamage": case "MedPay": case "PIPDamages": case "LostWages": case "WCInjuryDamage": case "EmployerLiability":
        incidentType = InjuryIncident.TYPE.get(); break;
      case "Dwelling":
        incidentType = DwellingIncident.TYPE.get(); break;
      case "OtherStructure":
        incidentType = OtherStructureIncident.TYPE.get(); break;
      case "Content": case "PersonalPropertyDamage":
        incidentType = PropertyContentsIncident.TYPE.get(); break;
      case "LivingExpenses":
        incidentType = LivingExpensesIncident.TYPE.get(); break;
      case "Baggage":
        incidentType = BaggageIncident.TYPE.get(); break;
      case "TripCancellationDelay":
        incidentType = TripIncident.TYPE.get(); break;
      case "PropertyDamage":
        incidentType = FixedPropertyIncident.TYPE.get(); break;
      default:
        incidentType = Incident.TYPE.get();
    }
    Incident incident = (Incident) getBundle().newBeanInstance(incidentType);
    incident.setClaim(getClaim());
    return incident;
  }

  /** Raises the exposure to the validation level of being able to pay. */
  default void verifyAbilityToPay(boolean unused) {
    VALIDATIONLEVEL_PROP.get().getAccessor().setValue(this, ValidationLevel.getTypeKey("payment"));
  }

  void setAssignmentStatus(AssignmentStatus assignmentStatus);

  Date getISOSendDate();

  void setISOSendDate(Date isoSendDate);

  /** Whether the exposure meets the rules of the level and those below it. */
  default boolean isValid(ValidationLevel level) {
    ValidationResult result = new ValidationResult();
    EntityValidator.validate(this, level, result);
    return !result.hasErrors();
  }

  /** What the exposure lacks at each validation level. */
  default ValidationResult validate() {
    ValidationResult result = new ValidationResult();
    EntityValidator.validate(this, null, result);
    return result;
  }
}
