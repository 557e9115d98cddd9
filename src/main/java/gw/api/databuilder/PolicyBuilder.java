/*
 * Builds test Policy entities through a fluent API. Each with-method records a property value, an
 * array element or a populator on the CCDataBuilder base and returns the same builder, so calls
 * chain. Static factories choose a policy type key, and their uiReady variants also add a newly
 * built insured contact and a term around the current date. Contacts and risk units are attached
 * through AbstractBeanPopulator callbacks. Each callback's execute receives the resolved values in
 * the same order the sources were handed to the populator's constructor. The generators are static
 * and so are shared by every builder instance.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.ClaimContactRole;
import com.elnovio.cc.domain.claim.tl.ContactRoleConstants;
import com.elnovio.cc.domain.policy.ClassCode;
import com.elnovio.cc.domain.policy.Coverage;
import com.elnovio.cc.domain.policy.Endorsement;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.PolicyCoverage;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.RUCoverage;
import com.elnovio.cc.domain.policy.RiskUnit;
import com.elnovio.cc.domain.policy.StatCode;
import com.elnovio.cc.domain.policy.Vehicle;
import com.elnovio.cc.domain.policy.tl.CoverageForm;
import com.elnovio.cc.domain.policy.tl.CoveredPartyType;
import com.elnovio.cc.domain.policy.tl.PolicyRatingPlan;
import com.elnovio.cc.domain.policy.tl.PolicySource;
import com.elnovio.cc.domain.policy.tl.PolicyStatus;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.cc.domain.policy.tl.UnderwritingCompanyType;
import com.elnovio.cc.domain.policy.tl.UnderwritingGroupType;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.RoleConstraintType;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.typelist.tl.ValidationLevel;
import com.elnovio.testharness.datagen.DataGenContext;
import com.elnovio.testharness.datagen.DefaultDataSelector;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.util.CurrencyUtil;
import gw.api.util.DateUtil;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Data builder for constructing policies, especially for the UI.
 */
@PublishInGosu
public class PolicyBuilder extends CCDataBuilder<Policy, PolicyBuilder> {
  /**
   * Default for all four policy dates set in the constructor. Because effective, original
   * effective, cancellation and expiration all start equal, a usable term needs effectiveNow,
   * effectiveTodayForFiveDays or explicit date setters.
   */
  private final static Date INIT_TIME = DefaultDataSelector.DEFAULT_DATE;
  /**
   * Public static generators are shared by every PolicyBuilder, and nextPolicyNumber also draws
   * from this one. The constructor passes them to set as the values for account, policy number and
   * producer code. The suffix generator is not passed to any setter here.
   */
  public final static SequentialStringGenerator POLICY_NUMBER_GENERATOR = new SequentialStringGenerator("P");
  public final static SequentialStringGenerator POLICY_SUFFIX_GENERATOR = new SequentialStringGenerator("S");
  public final static SequentialStringGenerator ACCOUNT_GENERATOR = new SequentialStringGenerator("");
  public final static SequentialStringGenerator PRODUCER_CODE_GENERATOR = new SequentialStringGenerator("");

  /**
   * Applies defaults only outside a performance data-generation context. In that context no
   * account, number, currency, producer code or dates are preset, and callers must supply whatever
   * the policy needs.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder() {
    // Fixes the built entity type as Policy. The property constants used below all belong to that
    // type.
    super(Policy.TYPE.get());
    // Checked once, at construction. A context that changes afterwards does not alter the defaults
    // already recorded on this builder.
    if (!DataGenContext.getActiveContext().isDataGenContextForPerf()) {
      set(Policy.ACCOUNT_PROP.get(), ACCOUNT_GENERATOR);
      set(Policy.POLICYNUMBER_PROP.get(), POLICY_NUMBER_GENERATOR);
      set(Policy.CURRENCY_PROP.get(), CurrencyUtil.getReportingCurrency());
      set(Policy.PRODUCERCODE_PROP.get(), PRODUCER_CODE_GENERATOR);
      set(Policy.EFFECTIVEDATE_PROP.get(), INIT_TIME);
      set(Policy.ORIGEFFECTIVEDATE_PROP.get(), INIT_TIME);
      set(Policy.CANCELLATIONDATE_PROP.get(), INIT_TIME);
      set(Policy.EXPIRATIONDATE_PROP.get(), INIT_TIME);
    }
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static String nextPolicyNumber() {
    // Uses the same generator instance as the constructor's policy-number default. The argument
    // passed to create is null.
    return POLICY_NUMBER_GENERATOR.create(null);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder personalAuto() {
    // Sets only the policy type. The uiReady variant below adds an insured and the current-term
    // dates.
    return new PolicyBuilder().withPolicyType(PolicyType.getTypeKey("auto_per"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder uiReadyPersonalAuto() {
    // The insured comes from PersonBuilder.uiReadyPerson(). effectiveNow then replaces the
    // constructor's identical default dates with a twelve-month span centred on today.
    return PolicyBuilder.personalAuto().withNewPersonInsured().effectiveNow();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder commercialAuto() {
    return new PolicyBuilder().withPolicyType(PolicyType.getTypeKey("auto_comm"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder uiReadyCommercialAuto() {
    return PolicyBuilder.commercialAuto().withNewPersonInsured().effectiveNow();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder generalLiability() {
    return new PolicyBuilder().withPolicyType(PolicyType.getTypeKey("gen_liability"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder uiReadyGeneralLiability() {
    return PolicyBuilder.generalLiability().withNewPersonInsured().effectiveNow();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder commercialProperty() {
    return new PolicyBuilder().withPolicyType(PolicyType.getTypeKey("prop_comm"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder uiReadyCommercialProperty() {
    // Commercial property and workers' comp use a company insured built by
    // CompanyBuilder.uiReadyCompany(). The other uiReady factories use a person insured.
    return PolicyBuilder.commercialProperty().withNewCompanyInsured().effectiveNow();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder homeowners() {
    return new PolicyBuilder().withPolicyType(PolicyType.getTypeKey("homeowners"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder uiReadyHomeowners() {
    return PolicyBuilder.homeowners().withNewPersonInsured().effectiveNow();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder travel() {
    return new PolicyBuilder().withPolicyType(PolicyType.getTypeKey("travel_per"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder uiReadyTravel() {
    return PolicyBuilder.travel().withNewPersonInsured().effectiveNow();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder workersComp() {
    return new PolicyBuilder().withPolicyType(PolicyType.getTypeKey("comp"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PolicyBuilder uiReadyWorkersComp() {
    // Follows the same chain as the other uiReady factories, with a company insured in place of a
    // person.
    return PolicyBuilder.workersComp().withNewCompanyInsured().effectiveNow();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withCurrency(Currency currency) {
    set(Policy.CURRENCY_PROP.get(), currency);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withContactInRole(Contact contact, ContactRole role) {
    // Wraps the fixed contact as a generator so the generator overload does all the work.
    return withContactInRole(wrapBean(contact), role);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withContactInRole(ValueGenerator<? extends Contact> contactBuilder, ContactRole role) {
    // The populator is registered under an id built from the role and from whether isExclusive
    // lists it. The role is passed first and the contact second, and execute reads vals in that
    // same order.
    addPopulator(createRoleId(role), new AbstractBeanPopulator<Policy>(role, contactBuilder) {
      @Override
      public void execute(Policy policy, Object[] vals) {
        ContactRole role = (ContactRole) vals[0];
        Contact contact = (Contact) vals[1];
        // Chooses at build time between replacing and adding, based on the policy's own constraint
        // for the role.
        setClaimContact(policy, role, contact);
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withCoveredParty(Contact contact, final Integer partyNumber, final CoveredPartyType partyType) {
    return withCoveredParty(wrapBean(contact), partyNumber, partyType);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withCoveredParty(ValueGenerator<? extends Contact> contactBuilder,
                                        final Integer partyNumber,
                                        final CoveredPartyType partyType) {
    // Registered without an id, so each call contributes its own populator, and one COVEREDPARTY
    // role is added per call.
    addPopulator(new AbstractBeanPopulator<Policy>(contactBuilder) {
      @Override
      public void execute(Policy policy, Object[] vals) {
        Contact contact = (Contact) vals[0];
        ClaimContactRole role = policy.addRole(ContactRoleConstants.TC_COVEREDPARTY.get(), contact);
        // A null party number or party type leaves that field of the new role untouched. Both
        // arguments are optional.
        if (partyNumber != null) {
          role.setPartyNumber(partyNumber);
        }
        if (partyType != null) {
          role.setCoveredPartyType(partyType);
        }
      }
    });

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withInsured(Contact contact) {
    return withInsured(wrapBean(contact));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withInsured(ValueGenerator<? extends Contact> contact) {
    // Routes through withContactInRole, so the insured is stored via setContactByRole when the
    // policy treats the role as exclusive.
    return withContactInRole(contact, ContactRoleConstants.TC_INSURED.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withNewInsured(String firstName, String lastName) {
    // Creates a fresh PersonBuilder per call. Only first and last name are set here, and
    // everything else comes from PersonBuilder's defaults.
    return withInsured(new PersonBuilder().withFirstName(firstName).withLastName(lastName));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withNewPersonInsured() {
    return withInsured(PersonBuilder.uiReadyPerson());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withNewCompanyInsured() {
    return withInsured(CompanyBuilder.uiReadyCompany());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withAgent(Contact contact) {
    return withAgent(wrapBean(contact));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withAgent(ValueGenerator<? extends Contact> contact) {
    // The agent role is in the isExclusive list, which affects the populator id that
    // withContactInRole registers.
    return withContactInRole(contact, ContactRoleConstants.TC_AGENT.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder effectiveNow() {
    // Reads the current date once, so both ends of the term are computed from the same instant.
    final Date now = DateUtil.currentDate();
    // Starting six months back and ending six months ahead gives a twelve-month term with today in
    // its middle.
    withEffectiveDate(DateUtil.addMonths(now, -6));
    // Clearing the original effective and cancellation dates removes the INIT_TIME defaults from
    // the constructor. Otherwise the policy would carry a cancellation date equal to that default.
    withOrigEffectiveDate(null);
    withCancellationDate(null);
    return withExpirationDate(DateUtil.addMonths(now, 6));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withRiskUnit(RiskUnit riskUnit, final boolean autoAssignRUNumber) {
    return withRiskUnit(wrapBean(riskUnit), autoAssignRUNumber);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withRiskUnit(ValueGenerator<? extends RiskUnit> riskUnitBuilder, final boolean autoAssignRUNumber) {
    addPopulator(new AbstractBeanPopulator<Policy>(riskUnitBuilder) {
      @Override
      public void execute(Policy policy, Object[] vals) {
        RiskUnit ru = (RiskUnit) vals[0];

        // retarget the risk unit's existing coverages at its new policy
        RUCoverage[] coverages = ru.getCoverages();
        // Every coverage already on the risk unit is pointed at the receiving policy before the
        // unit is added. A unit with no coverages skips the loop.
        int i = 0, count = coverages.length;
        for (; i < count; ++i) {
          Coverage coverage = coverages[i];
          coverage.setPolicy(policy);
        }

        // When true, the policy assigns the risk-unit number as it adds the unit. When false, the
        // unit is added with whatever number it already has.
        if (autoAssignRUNumber) {
          policy.addToRiskUnitsAndAssignRUNumber(ru);
        } else {
          policy.addToRiskUnits(ru);
        }
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withRiskUnit(RiskUnit riskUnit) {
    return withRiskUnit(wrapBean(riskUnit));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withRiskUnit(ValueGenerator<? extends RiskUnit> riskUnitGenerator) {
    // Defaults to no automatic numbering. withVehicle uses the two-argument form with true
    // instead.
    return withRiskUnit(riskUnitGenerator, false);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withVehicle() {
    // Builds a uiReady vehicle and passes it on to the generator overload.
    return withVehicle(VehicleBuilder.uiReadyVehicle());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withVehicle(Vehicle vehicle) {
    return withVehicle(wrapBean(vehicle));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withVehicle(ValueGenerator<Vehicle> vehicleBuilder) {
    // Wraps the vehicle in a uiReady risk unit from VehicleRUBuilder. The unit is added with
    // automatic risk-unit numbering, so several vehicles on one policy each get a number from the
    // policy.
    return withRiskUnit(VehicleRUBuilder.uiReadyRiskUnit(vehicleBuilder), true);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder effectiveTodayForFiveDays() {
    // The effective date is the start of today and expiration is five business days out. Called on
    // a Monday, this gives Monday through the following Monday. The original effective date is left
    // as it was, unlike in effectiveNow.
    withEffectiveDate(DateUtil.trimToMidnight(DateUtil.currentDate()));
    // The expiration is computed from the untrimmed current date, so it keeps the time of day,
    // while the effective date is trimmed to midnight.
    withExpirationDate(DateUtil.addBusinessDays(DateUtil.currentDate(), 5));
    // Clears the cancellation date default, which the constructor set to INIT_TIME. The original
    // effective date default is not cleared.
    withCancellationDate(null);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withAccount(String account) {
    set(Policy.ACCOUNT_PROP.get(), account);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withCancellationDate(Date cancellationDate) {
    set(Policy.CANCELLATIONDATE_PROP.get(), cancellationDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withClassCode(ClassCode classCode) {
    return withClassCode(wrapBean(classCode));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withClassCode(ValueGenerator<? extends ClassCode> classCode) {
    // Appends rather than replaces, so each call adds one more class code to the policy's array.
    // The same holds for coverages, endorsements, locations, roles and stat codes below.
    addArrayElement(Policy.CLASSCODES_PROP.get(), classCode);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withCoverageForm(CoverageForm coverageForm) {
    set(Policy.COVERAGEFORM_PROP.get(), coverageForm);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withCoverage(PolicyCoverage coverage) {
    // Wraps the coverage as a generator and reuses the array-appending overload.
    return withCoverage(wrapBean(coverage));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withCoverage(ValueGenerator<? extends PolicyCoverage> coverage) {
    addArrayElement(Policy.COVERAGES_PROP.get(), coverage);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withEffectiveDate(Date effectiveDate) {
    set(Policy.EFFECTIVEDATE_PROP.get(), effectiveDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withEndorsement(Endorsement endorsement) {
    return withEndorsement(wrapBean(endorsement));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withEndorsement(ValueGenerator<? extends Endorsement> endorsement) {
    addArrayElement(Policy.ENDORSEMENTS_PROP.get(), endorsement);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withExpirationDate(Date expirationDate) {
    set(Policy.EXPIRATIONDATE_PROP.get(), expirationDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withFinancialInterests(String financialInterests) {
    set(Policy.FINANCIALINTERESTS_PROP.get(), financialInterests);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withForeignCoverage(boolean foreignCoverage) {
    set(Policy.FOREIGNCOVERAGE_PROP.get(), foreignCoverage);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withInsuredSICCode(String insuredSICCode) {
    set(Policy.INSUREDSICCODE_PROP.get(), insuredSICCode);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withNotes(String notes) {
    set(Policy.NOTES_PROP.get(), notes);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withOrigEffectiveDate(Date origEffectiveDate) {
    set(Policy.ORIGEFFECTIVEDATE_PROP.get(), origEffectiveDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withOtherInsInfo(String otherInsInfo) {
    set(Policy.OTHERINSINFO_PROP.get(), otherInsInfo);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withOtherInsurance(boolean otherInsurance) {
    set(Policy.OTHERINSURANCE_PROP.get(), otherInsurance);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withParticipation(BigDecimal participation) {
    set(Policy.PARTICIPATION_PROP.get(), participation);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withPolicyLocation(PolicyLocation policyLocation) {
    return withPolicyLocation(wrapBean(policyLocation));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withPolicyLocation(ValueGenerator<? extends PolicyLocation> policyLocation) {
    addArrayElement(Policy.POLICYLOCATIONS_PROP.get(), policyLocation);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withPolicyNumber(String policyNumber) {
    set(Policy.POLICYNUMBER_PROP.get(), policyNumber);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withPolicyRatingPlan(PolicyRatingPlan policyRatingPlan) {
    set(Policy.POLICYRATINGPLAN_PROP.get(), policyRatingPlan);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withPolicySource(PolicySource policySource) {
    set(Policy.POLICYSOURCE_PROP.get(), policySource);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withPolicySuffix(String policySuffix) {
    set(Policy.POLICYSUFFIX_PROP.get(), policySuffix);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withPolicyType(PolicyType policyType) {
    set(Policy.POLICYTYPE_PROP.get(), policyType);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withProducerCode(String producerCode) {
    set(Policy.PRODUCERCODE_PROP.get(), producerCode);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withReportingDate(Date reportingDate) {
    set(Policy.REPORTINGDATE_PROP.get(), reportingDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withRetroactiveDate(Date retroactiveDate) {
    set(Policy.RETROACTIVEDATE_PROP.get(), retroactiveDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withReturnToWorkPrgm(boolean returnToWorkPrgm) {
    set(Policy.RETURNTOWORKPRGM_PROP.get(), returnToWorkPrgm);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withRole(ClaimContactRole role) {
    return withRole(wrapBean(role));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withRole(ValueGenerator<? extends ClaimContactRole> role) {
    // Appends the role straight to the roles array. Unlike withContactInRole, this bypasses the
    // exclusive-role check in setClaimContact, so an existing contact for the same role is not
    // replaced.
    addArrayElement(Policy.ROLES_PROP.get(), role);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withStatCode(StatCode statCode) {
    return withStatCode(wrapBean(statCode));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withStatCode(ValueGenerator<? extends StatCode> statCode) {
    addArrayElement(Policy.STATCODES_PROP.get(), statCode);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withStatus(PolicyStatus status) {
    set(Policy.STATUS_PROP.get(), status);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withTotalProperties(int totalProperties) {
    set(Policy.TOTALPROPERTIES_PROP.get(), totalProperties);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withTotalVehicles(int totalVehicles) {
    set(Policy.TOTALVEHICLES_PROP.get(), totalVehicles);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withUnderwritingCo(UnderwritingCompanyType underwritingCo) {
    set(Policy.UNDERWRITINGCO_PROP.get(), underwritingCo);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withUnderwritingGroup(UnderwritingGroupType underwritingGroup) {
    set(Policy.UNDERWRITINGGROUP_PROP.get(), underwritingGroup);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withValidationLevel(ValidationLevel validationLevel) {
    set(Policy.VALIDATIONLEVEL_PROP.get(), validationLevel);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withVerified(boolean verified) {
    set(Policy.VERIFIED_PROP.get(), verified);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder verified() {
    // Shorthand for withVerified(true). unverified below sets the flag false.
    return withVerified(true);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder unverified() {
    return withVerified(false);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withWCOtherStates(String wCOtherStates) {
    set(Policy.WCOTHERSTATES_PROP.get(), wCOtherStates);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PolicyBuilder withWCStates(String wCStates) {
    set(Policy.WCSTATES_PROP.get(), wCStates);
    return this;
  }

  public PolicyBuilder withAssignedRisk(boolean assignedRisk) {
    set(Policy.ASSIGNEDRISK_PROP.get(), assignedRisk);
    return this;
  }

  /**
   * For a role the policy constrains as EXCLUSIVE, setContactByRole puts the contact in that
   * role's single slot. Any other role gets an additional ClaimContactRole through addRole, so
   * repeated calls add more contacts.
   */
  private void setClaimContact(Policy policy, ContactRole contactRole, Contact contact) {
    if (policy.isRoleConstrained(contactRole, RoleConstraintType.EXCLUSIVE)) {
      policy.setContactByRole(contactRole, contact);
    } else {
      policy.addRole(contactRole, contact);
    }
  }

  private Object createRoleId(ContactRole role) {
    // The id combines the role with the isExclusive result. The two overloads of withContactInRole
    // for the same role therefore register under the same id.
    return CCBuilderUtil.createContactRoleId(role, isExclusive(role));
  }

  private boolean isExclusive(ContactRole role) {
    // A fixed list of five role codes checked by typekey equality. Any role not listed, such as
    // COVEREDPARTY, counts as non-exclusive for id purposes. This list is separate from the
    // policy's own role constraints, which setClaimContact consults at build time.
    return ContactRole.getTypeKey("agent").equals(role)
        || ContactRole.getTypeKey("doingbusinessas").equals(role)
        || ContactRole.getTypeKey("insured").equals(role)
        || ContactRole.getTypeKey("policyholder").equals(role)
        || ContactRole.getTypeKey("underwriter").equals(role);
  }
}
