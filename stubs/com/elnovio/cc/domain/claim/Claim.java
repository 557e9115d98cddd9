// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import java.util.Set;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.ArrayList;
import gw.entity.IEntityType;
import gw.entity.IEntityPropertyInfo;
import com.elnovio.pl.domain.contact.RoleConstraintType;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.commons.entity.Key;
import com.elnovio.cc.domain.exposure.InjuryIncident;
import com.elnovio.cc.domain.claim.tl.ContactRoleConstants;
import com.elnovio.pl.domain.community.GroupBase;
import java.util.Date;
import java.math.BigDecimal;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.pl.system.typelist.tl.ValidationLevel;
import com.elnovio.pl.system.typelist.tl.State;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.domain.assignment.Assignable;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.system.messaging.ClaimSynchState;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.note.Note;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.financials.tl.SubrogationStatus;
import com.elnovio.cc.domain.financials.tl.LitigationStatus;
import com.elnovio.cc.domain.financials.deductible.Deductible;
import com.elnovio.cc.domain.exposure.tl.WeatherType;
import com.elnovio.cc.domain.exposure.tl.ISOStatus;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.EmploymentData;
import com.elnovio.cc.domain.document.Document;
import com.elnovio.cc.domain.contact.Address;
import com.elnovio.cc.domain.claim.tl.ReinsuranceFlaggedStatus;
import com.elnovio.cc.domain.claim.tl.PersonRelationType;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.claim.tl.LossCause;
import com.elnovio.cc.domain.claim.tl.LOBCode;
import com.elnovio.cc.domain.claim.tl.FlaggedType;
import com.elnovio.cc.domain.claim.tl.FaultRating;
import com.elnovio.cc.domain.claim.tl.ClaimTier;
import com.elnovio.cc.domain.claim.tl.ClaimStrategy;
import com.elnovio.cc.domain.claim.tl.ClaimState;
import com.elnovio.cc.domain.claim.tl.ClaimSource;
import com.elnovio.cc.domain.claim.tl.ClaimSegment;
import com.elnovio.cc.domain.claim.tl.ClaimSecurityType;
import com.elnovio.cc.domain.claim.archiving.ClaimInfo;
import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.activity.Activity;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.cc.domain.iso.ISOReportable;
import com.elnovio.pl.system.bundle.validation.EntityValidator;
import com.elnovio.pl.system.bundle.validation.ValidationResult;

/** A claim. */
public interface Claim extends ContactRoleOwner, ISOReportable, Assignable {
  EntityTypeHolder TYPE = new EntityTypeHolder(Claim.class);
  PropertyHolder<IColumnPropertyInfo> INSUREDDENORM_PROP = PropertyHolder.column(Claim.class, "InsuredDenorm", Contact.class);
  PropertyHolder<IArrayPropertyInfo> CONTACTS_PROP = PropertyHolder.array(Claim.class, "Contacts", ClaimContact.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDGROUP_PROP = PropertyHolder.column(Claim.class, "AssignedGroup", GroupBase.class);
  PropertyHolder<IColumnPropertyInfo> DATEELIGIBLEFORARCHIVE_PROP = PropertyHolder.column(Claim.class, "DateEligibleForArchive", Date.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMNUMBER_PROP = PropertyHolder.column(Claim.class, "ClaimNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDUSER_PROP = PropertyHolder.column(Claim.class, "AssignedUser", UserBase.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDBYUSER_PROP = PropertyHolder.column(Claim.class, "AssignedByUser", UserBase.class);
  PropertyHolder<IArrayPropertyInfo> ACTIVITIES_PROP = PropertyHolder.array(Claim.class, "Activities", Activity.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNEDQUEUE_PROP = PropertyHolder.column(Claim.class, "AssignedQueue", AssignableQueue.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNMENTDATE_PROP = PropertyHolder.column(Claim.class, "AssignmentDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ASSIGNMENTSTATUS_PROP = PropertyHolder.column(Claim.class, "AssignmentStatus", AssignmentStatus.class);
  PropertyHolder<IColumnPropertyInfo> CATASTROPHE_PROP = PropertyHolder.column(Claim.class, "Catastrophe", Catastrophe.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMANTRPRTDDATE_PROP = PropertyHolder.column(Claim.class, "Claimantrprtddate", Date.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMINFO_PROP = PropertyHolder.column(Claim.class, "ClaimInfo", ClaimInfo.class);
  PropertyHolder<IArrayPropertyInfo> CLAIMISOMATCHREPORTS_PROP = PropertyHolder.array(Claim.class, "Claimisomatchreports", ClaimISOMatchReport.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMSOURCE_PROP = PropertyHolder.column(Claim.class, "ClaimSource", ClaimSource.class);
  PropertyHolder<IArrayPropertyInfo> CLAIMSYNCHSTATES_PROP = PropertyHolder.array(Claim.class, "Claimsynchstates", ClaimSynchState.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMTIER_PROP = PropertyHolder.column(Claim.class, "ClaimTier", ClaimTier.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMWORKCOMP_PROP = PropertyHolder.column(Claim.class, "ClaimWorkComp", ClaimWorkComp.class);
  PropertyHolder<IColumnPropertyInfo> CLOSEDATE_PROP = PropertyHolder.column(Claim.class, "CloseDate", Date.class);
  PropertyHolder<IArrayPropertyInfo> CONCURRENTEMPL_PROP = PropertyHolder.array(Claim.class, "ConcurrentEmpl", ConcurrentEmployment.class);
  PropertyHolder<IArrayPropertyInfo> CONTRIBFACTORS_PROP = PropertyHolder.array(Claim.class, "Contribfactors", ContribFactor.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGEINQUESTION_PROP = PropertyHolder.column(Claim.class, "CoverageInQuestion", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CREATEUSER_PROP = PropertyHolder.column(Claim.class, "CreateUser", UserBase.class);
  PropertyHolder<IColumnPropertyInfo> CURRENCY_PROP = PropertyHolder.column(Claim.class, "Currency", Currency.class);
  PropertyHolder<IColumnPropertyInfo> DATERPTDTOEMPLOYER_PROP = PropertyHolder.column(Claim.class, "Daterptdtoemployer", Date.class);
  PropertyHolder<IArrayPropertyInfo> DEDUCTIBLES_PROP = PropertyHolder.array(Claim.class, "Deductibles", Deductible.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(Claim.class, "Description", String.class);
  PropertyHolder<IArrayPropertyInfo> DOCUMENTS_PROP = PropertyHolder.array(Claim.class, "Documents", Document.class);
  PropertyHolder<IArrayPropertyInfo> DRUGSPRESCRIBED_PROP = PropertyHolder.array(Claim.class, "DrugsPrescribed", DrugPrescribed.class);
  PropertyHolder<IColumnPropertyInfo> EMPLOYMENTDATA_PROP = PropertyHolder.column(Claim.class, "EmploymentData", EmploymentData.class);
  PropertyHolder<IArrayPropertyInfo> EVALUATIONS_PROP = PropertyHolder.array(Claim.class, "Evaluations", Evaluation.class);
  PropertyHolder<IColumnPropertyInfo> EXAMINATIONDATE_PROP = PropertyHolder.column(Claim.class, "ExaminationDate", Date.class);
  PropertyHolder<IArrayPropertyInfo> EXPOSURES_PROP = PropertyHolder.array(Claim.class, "Exposures", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> FAULTRATING_PROP = PropertyHolder.column(Claim.class, "FaultRating", FaultRating.class);
  PropertyHolder<IColumnPropertyInfo> FAULT_PROP = PropertyHolder.column(Claim.class, "Fault", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> FIREDEPTINFO_PROP = PropertyHolder.column(Claim.class, "FireDeptInfo", String.class);
  PropertyHolder<IColumnPropertyInfo> FIRSTNOTICESUIT_PROP = PropertyHolder.column(Claim.class, "FirstNoticeSuit", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> FLAGGEDREASON_PROP = PropertyHolder.column(Claim.class, "FlaggedReason", String.class);
  PropertyHolder<IColumnPropertyInfo> FLAGGED_PROP = PropertyHolder.column(Claim.class, "Flagged", FlaggedType.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENTREPORT_PROP = PropertyHolder.column(Claim.class, "IncidentReport", Boolean.class);
  PropertyHolder<IArrayPropertyInfo> INCIDENTS_PROP = PropertyHolder.array(Claim.class, "Incidents", Incident.class);
  PropertyHolder<IColumnPropertyInfo> ISOKNOWN_PROP = PropertyHolder.column(Claim.class, "ISOKnown", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ISORECEIVEDATE_PROP = PropertyHolder.column(Claim.class, "ISOReceiveDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ISOSENDDATE_PROP = PropertyHolder.column(Claim.class, "ISOSendDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> ISOSTATUS_PROP = PropertyHolder.column(Claim.class, "ISOStatus", ISOStatus.class);
  PropertyHolder<IColumnPropertyInfo> JURISDICTIONSTATE_PROP = PropertyHolder.column(Claim.class, "JurisdictionState", State.class);
  PropertyHolder<IColumnPropertyInfo> LITIGATIONSTATUS_PROP = PropertyHolder.column(Claim.class, "LitigationStatus", LitigationStatus.class);
  PropertyHolder<IColumnPropertyInfo> LOBCODE_PROP = PropertyHolder.column(Claim.class, "LOBCode", LOBCode.class);
  PropertyHolder<IColumnPropertyInfo> LOSSCAUSE_PROP = PropertyHolder.column(Claim.class, "LossCause", LossCause.class);
  PropertyHolder<IColumnPropertyInfo> LOSSDATE_PROP = PropertyHolder.column(Claim.class, "LossDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> LOSSLOCATION_PROP = PropertyHolder.column(Claim.class, "LossLocation", Address.class);
  PropertyHolder<IArrayPropertyInfo> RESERVELINES_PROP = PropertyHolder.array(Claim.class, "ReserveLines", ReserveLine.class, "Claim");
  PropertyHolder<IColumnPropertyInfo> LOSSTYPE_PROP = PropertyHolder.column(Claim.class, "LossType", LossType.class);
  PropertyHolder<IColumnPropertyInfo> MAINCONTACTTYPE_PROP = PropertyHolder.column(Claim.class, "MainContactType", PersonRelationType.class);
  PropertyHolder<IArrayPropertyInfo> MATTERS_PROP = PropertyHolder.array(Claim.class, "Matters", Matter.class);
  PropertyHolder<IArrayPropertyInfo> MEDICALCONTACTSTATUS_PROP = PropertyHolder.array(Claim.class, "MedicalContactStatus", MedicalContactStatus.class);
  PropertyHolder<IArrayPropertyInfo> MEDICALTREATMENTS_PROP = PropertyHolder.array(Claim.class, "Medicaltreatments", MedicalTreatment.class);
  PropertyHolder<IArrayPropertyInfo> METROREPORTS_PROP = PropertyHolder.array(Claim.class, "Metroreports", MetroReport.class);
  PropertyHolder<IArrayPropertyInfo> NEGOTIATIONS_PROP = PropertyHolder.array(Claim.class, "Negotiations", Negotiation.class);
  PropertyHolder<IArrayPropertyInfo> NOTES_PROP = PropertyHolder.array(Claim.class, "Notes", Note.class);
  PropertyHolder<IArrayPropertyInfo> OFFICIALS_PROP = PropertyHolder.array(Claim.class, "Officials", Official.class);
  PropertyHolder<IArrayPropertyInfo> OTHERBENEFITS_PROP = PropertyHolder.array(Claim.class, "Otherbenefits", OtherBenefit.class);
  PropertyHolder<IColumnPropertyInfo> PERMISSIONREQUIRED_PROP = PropertyHolder.column(Claim.class, "PermissionRequired", ClaimSecurityType.class);
  PropertyHolder<IColumnPropertyInfo> POLICY_PROP = PropertyHolder.column(Claim.class, "Policy", Policy.class);
  PropertyHolder<IColumnPropertyInfo> PROPERTYFIREDAMAGE_PROP = PropertyHolder.column(Claim.class, "PropertyFireDamage", PropertyFireDamage.class);
  PropertyHolder<IColumnPropertyInfo> PROPERTYWATERDAMAGE_PROP = PropertyHolder.column(Claim.class, "PropertyWaterDamage", PropertyWaterDamage.class);
  PropertyHolder<IColumnPropertyInfo> REINSURANCEFLAGGEDSTATUS_PROP = PropertyHolder.column(Claim.class, "ReinsuranceFlaggedStatus", ReinsuranceFlaggedStatus.class);
  PropertyHolder<IColumnPropertyInfo> REINSURANCEREPORTABLE_PROP = PropertyHolder.column(Claim.class, "ReinsuranceReportable", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> REPORTEDBYTYPE_PROP = PropertyHolder.column(Claim.class, "ReportedByType", PersonRelationType.class);
  PropertyHolder<IColumnPropertyInfo> REPORTEDDATE_PROP = PropertyHolder.column(Claim.class, "ReportedDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> SEGMENT_PROP = PropertyHolder.column(Claim.class, "Segment", ClaimSegment.class);
  PropertyHolder<IColumnPropertyInfo> STATE_PROP = PropertyHolder.column(Claim.class, "State", ClaimState.class);
  PropertyHolder<IColumnPropertyInfo> STRATEGY_PROP = PropertyHolder.column(Claim.class, "Strategy", ClaimStrategy.class);
  PropertyHolder<IColumnPropertyInfo> SUBROGATIONSTATUS_PROP = PropertyHolder.column(Claim.class, "SubrogationStatus", SubrogationStatus.class);
  PropertyHolder<IArrayPropertyInfo> TEXT_PROP = PropertyHolder.array(Claim.class, "Text", ClaimText.class);
  PropertyHolder<IColumnPropertyInfo> VALIDATIONLEVEL_PROP = PropertyHolder.column(Claim.class, "ValidationLevel", ValidationLevel.class);
  PropertyHolder<IColumnPropertyInfo> WEATHERRELATED_PROP = PropertyHolder.column(Claim.class, "WeatherRelated", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> WEATHER_PROP = PropertyHolder.column(Claim.class, "Weather", WeatherType.class);

  AssignmentStatus getAssignmentStatus();
  LOBCode getLOBCode();
  LossType getLossType();
  Policy getPolicy();
  String getClaimNumber();
  UserBase getAssignedUser();
  void setAssignedUser(UserBase assignedUser);
  void setClaimNumber(String claimNumber);
  void setLOBCode(LOBCode lOBCode);
  void setLossLocation(Address lossLocation);
  void setPolicy(Policy policy);
  GroupBase getAssignedGroup();
  void setAssignedGroup(GroupBase assignedGroup);
  ClaimContact[] getContacts();
  Exposure[] getExposures();
  Incident[] getIncidents();
  ClaimInfo getClaimInfo();
  void setClaimInfo(ClaimInfo claimInfo);
  ClaimWorkComp getClaimWorkComp();
  void setClaimWorkComp(ClaimWorkComp claimWorkComp);
  void setPublicID(String publicID);

  /** The claim contact for the contact, or null. */
  default ClaimContact getClaimContact(Contact contact) {
    for (ClaimContact claimContact : getContacts()) {
      if (claimContact.getContact() == contact) {
        return claimContact;
      }
    }
    return null;
  }

  /** The insured of the claim's policy, or null. */
  default Contact getInsured() {
    return getPolicy() == null ? null : getPolicy().getContactByRole(ContactRoleConstants.TC_INSURED.get());
  }

  /** The contacts the claim and its policy know, of the type, each once. */
  default Contact[] getRelatedContacts(IEntityType type) {
    Set<Contact> contacts = new LinkedHashSet<>();
    List<ClaimContactRole> roles = new ArrayList<>(getPolicy() == null ? List.of() : getPolicy().getOwnRoles());
    for (ClaimContact claimContact : getContacts()) {
      contacts.add(claimContact.getContact());
    }
    for (ClaimContactRole role : roles) {
      contacts.add(role.getClaimContact().getContact());
    }
    contacts.removeIf(contact -> contact == null || !type.isAssignableFrom(contact.getIntrinsicType()));
    return contacts.toArray(new Contact[0]);
  }

  /** The primary addresses of the related contacts, each once. */
  default Address[] getAddresses() {
    Set<Address> addresses = new LinkedHashSet<>();
    for (Contact contact : getRelatedContacts(Contact.TYPE.get())) {
      if (contact.getPrimaryAddress() instanceof Address) {
        addresses.add((Address) contact.getPrimaryAddress());
      }
    }
    return addresses.toArray(new Address[0]);
  }

  /** The highest claim order of the claim's exposures, 0 when none has one. */
  default int getMaxClaimOrder() {
    int max = 0;
    for (Exposure exposure : getExposures()) {
      if (exposure.getClaimOrder() != null && exposure.getClaimOrder() > max) {
        max = exposure.getClaimOrder();
      }
    }
    return max;
  }

  /** The injury incident that stands for the claim itself, or null. */
  default InjuryIncident getClaimInjuryIncident() {
    for (Incident incident : getIncidents()) {
      if (incident instanceof InjuryIncident && Boolean.TRUE.equals(((InjuryIncident) incident).getClaimIncident())) {
        return (InjuryIncident) incident;
      }
    }
    return null;
  }

  /** Whether the claim itself may have a claimant. */
  default boolean canHaveClaimantOnClaim() {
    return !isRoleConstrained(ContactRoleConstants.TC_CLAIMANT.get(), RoleConstraintType.PROHIBITED);
  }

  /** Gives the claim its archive info, made from the claim when it has none. */
  default void ensureClaimInfoPopulated() {
    if (getClaimInfo() == null) {
      ClaimInfo claimInfo = (ClaimInfo) getBundle().newBeanInstance(ClaimInfo.TYPE.get());
      claimInfo.setClaim(this);
      claimInfo.setClaimNumber(getClaimNumber());
      setClaimInfo(claimInfo);
    }
  }

  /** The value of the field on this claim. */
  default Object getFieldValue(IEntityPropertyInfo field, boolean unused) {
    return field.getAccessor().getValue(this);
  }

  /** Sets a field of the claim's work comp details, made when it has none. */
  default void setClaimWorkCompProperty(String propertyName, boolean value) {
    if (getClaimWorkComp() == null) {
      setClaimWorkComp((ClaimWorkComp) getBundle().newBeanInstance(ClaimWorkComp.TYPE.get()));
    }
    ClaimWorkComp.TYPE.get().getProperty(propertyName).setValue(getClaimWorkComp(), value);
  }

  /** Makes the user with the id the claim's creator. */
  default void setCreateUserID(Key userId) {
    CREATEUSER_DYNPROP.get(getIntrinsicType()).getAccessor().setValue(this, getBundle().loadBean(userId));
  }

  /** Raises the claim to the validation level of being able to pay. */
  default void verifyAbilityToPay(boolean unused) {
    VALIDATIONLEVEL_PROP.get().getAccessor().setValue(this, ValidationLevel.getTypeKey("payment"));
  }

  void setInsuredDenorm(Contact insuredDenorm);

  /** Whether the claim, and its exposures where asked, meet the rules of the level and those below it. */
  default boolean isValid(ValidationLevel level, boolean includeExposures) {
    ValidationResult result = new ValidationResult();
    EntityValidator.validate(this, level, result);
    if (includeExposures) {
      for (Exposure exposure : getExposures()) {
        EntityValidator.validate(exposure, level, result);
      }
    }
    return !result.hasErrors();
  }

  /** What the claim, and its exposures where asked, lack at each validation level. */
  default ValidationResult validate(boolean includeExposures) {
    ValidationResult result = new ValidationResult();
    EntityValidator.validate(this, null, result);
    if (includeExposures) {
      for (Exposure exposure : getExposures()) {
        EntityValidator.validate(exposure, null, result);
      }
    }
    return result;
  }
  Address getLossLocation();

  ReserveLine[] getReserveLines();

  Currency getCurrency();
}
