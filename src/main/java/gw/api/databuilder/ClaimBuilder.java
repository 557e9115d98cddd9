/*
 * Builds Claim entities for tests and UI sample data through a fluent builder. Each with*, preset
 * or state method records one of four things: a property value, a value generator, an array
 * element, or a populator callback. These are applied to the new claim when the builder creates it
 * in a bundle. The constructor seeds a claim number populator, the AUTO loss type, the reporting
 * currency and a default loss date. Static factories such as auto() or property() then add a LOB
 * code and a simple policy, and the uiReady* presets chain many more setters on top. Some
 * populators read values that others write to the claim (loss type, LOB code, policy insured,
 * claimant role), so those values must already be on the claim when such a populator runs.
 */
package gw.api.databuilder;

import com.google.common.collect.Lists;
import com.elnovio.cc.domain.activity.Activity;
import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimISOMatchReport;
import com.elnovio.cc.domain.claim.ClaimText;
import com.elnovio.cc.domain.claim.ClaimWorkComp;
import com.elnovio.cc.domain.claim.ConcurrentEmployment;
import com.elnovio.cc.domain.claim.ContribFactor;
import com.elnovio.cc.domain.claim.DrugPrescribed;
import com.elnovio.cc.domain.claim.Evaluation;
import com.elnovio.cc.domain.claim.MedicalContactStatus;
import com.elnovio.cc.domain.claim.MedicalTreatment;
import com.elnovio.cc.domain.claim.MetroReport;
import com.elnovio.cc.domain.claim.Negotiation;
import com.elnovio.cc.domain.claim.Official;
import com.elnovio.cc.domain.claim.OtherBenefit;
import com.elnovio.cc.domain.claim.PropertyFireDamage;
import com.elnovio.cc.domain.claim.PropertyWaterDamage;
import com.elnovio.cc.domain.claim.archiving.ClaimInfo;
import com.elnovio.cc.domain.claim.impl.ClaimSnapshotSupport;
import com.elnovio.cc.domain.claim.tl.ClaimSecurityType;
import com.elnovio.cc.domain.claim.tl.ClaimSegment;
import com.elnovio.cc.domain.claim.tl.ClaimSource;
import com.elnovio.cc.domain.claim.tl.ClaimState;
import com.elnovio.cc.domain.claim.tl.ClaimStrategy;
import com.elnovio.cc.domain.claim.tl.ClaimTextType;
import com.elnovio.cc.domain.claim.tl.ClaimTier;
import com.elnovio.cc.domain.claim.tl.ContactRoleConstants;
import com.elnovio.cc.domain.claim.tl.FaultRating;
import com.elnovio.cc.domain.claim.tl.FlaggedType;
import com.elnovio.cc.domain.claim.tl.LOBCode;
import com.elnovio.cc.domain.claim.tl.LossCause;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.claim.tl.PersonRelationType;
import com.elnovio.cc.domain.claim.tl.ReinsuranceFlaggedStatus;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.contact.Address;
import com.elnovio.cc.domain.document.Document;
import com.elnovio.cc.domain.exposure.EmploymentData;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.InjuryIncident;
import com.elnovio.cc.domain.exposure.tl.ISOStatus;
import com.elnovio.cc.domain.exposure.tl.WeatherType;
import com.elnovio.cc.domain.financials.deductible.Deductible;
import com.elnovio.cc.domain.financials.tl.LitigationStatus;
import com.elnovio.cc.domain.financials.tl.SubrogationStatus;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.note.Note;
import com.elnovio.cc.domain.policy.Coverage;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.cc.system.dependency.CCDependencies;
import com.elnovio.cc.system.messaging.ClaimSynchState;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.commons.entity.Key;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.domain.contact.AddressBase;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.domain.contact.RoleConstraintType;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.typelist.tl.State;
import com.elnovio.pl.system.typelist.tl.ValidationLevel;
import com.elnovio.testharness.databuilder.populator.EntityPropertyPopulator;
import com.elnovio.testharness.datagen.DataGenContext;
import com.elnovio.testharness.datagen.DefaultDataSelector;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.CurrencyUtil;
import gw.api.util.DateUtil;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;
import gw.util.PolicyFinderUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

@PublishInGosu
public class ClaimBuilder extends CCDataBuilder<Claim, ClaimBuilder> {

  /**
   * Package-visible shared generator for claim numbers, used by the constructor's claim number
   * populator; its state is static, so all builders draw from the same sequence.
   */
  static final ValueGenerator CLAIM_NUMBER_GENERATOR = new SequentialClaimNumberGenerator();
  /**
   * Alternative claim number source, registered only by withNonConflictingClaimNumber.
   */
  static final ValueGenerator GENERATED_ID_CLAIM_NUMBER_GENERATOR = new GeneratedIdClaimNumberGenerator();
  /**
   * Sequential typekey generator over LossType that feeds withRandomLossType; each claim built
   * from that builder takes the next value it produces.
   */
  private static final ValueGenerator LOSS_TYPE_GENERATOR = new SequentialTypeKeyGenerator(LossType.TYPE);
  /**
   * Same idea for LitigationStatus, feeding withRandomLitigationStatus.
   */
  private static final ValueGenerator LITIGATION_STATUS_GENERATOR = new SequentialTypeKeyGenerator(LitigationStatus.TYPE);
  /**
   * Produces descriptions that start with "Description " for withDescription().
   */
  private static final SequentialStringGenerator DESCRIPTION_GENERATOR = SequentialStringGenerator.withPrefix("Description ");
  /**
   * Default data-generation date, used both as the constructor's loss date and by
   * withReportedDateNow, so neither reflects the clock at build time.
   */
  private static final Date INIT_TIME = DefaultDataSelector.DEFAULT_DATE;
  /**
   * Plain identity object used as the populator key for withClaimInjuryIncident; a fresh Object
   * cannot collide with any property or role key, and withNoIncidents uses the same reference to
   * remove that populator.
   */
  private static final Object CLAIM_INJURY_INCIDENT_ID = new Object();

  // Field values a claim must have before a snapshot is taken: it must still be a draft and must not be assigned
  // or segmented yet.
  private static List<FieldPreConditionChecker> CLAIM_SNAPSHOT_PRECONDITIONS = Lists.newArrayList(
    new FieldPreConditionChecker(Claim.STATE_PROP.get(), ClaimState.TC_DRAFT.get()),
    new FieldPreConditionChecker(Claim.ASSIGNEDBYUSER_PROP.get(), null),
    new FieldPreConditionChecker(Claim.ASSIGNEDGROUP_PROP.get(), null),
    new FieldPreConditionChecker(Claim.ASSIGNEDUSER_PROP.get(), null),
    new FieldPreConditionChecker(Claim.ASSIGNMENTDATE_PROP.get(), null),
    new FieldPreConditionChecker(Claim.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_UNASSIGNED.get()),
    new FieldPreConditionChecker(Claim.SEGMENT_PROP.get(), null)
  );

  /**
   * Every builder starts from the Claim entity type with loss type AUTO, the reporting currency
   * and INIT_TIME as loss date; no LOB code or policy is set here, so a bare builder has neither.
   */
  public ClaimBuilder() {
    super(Claim.TYPE.get());
    // In a data-generation context flagged for performance the claim number populator is skipped,
    // so such claims get a claim number only if a withClaimNumber* call supplies one.
    if (!DataGenContext.getActiveContext().isDataGenContextForPerf()) {
      // The generator passed to the populator is evaluated when the claim is built and its result
      // arrives as vals[0], which is cast to String.
      addPopulator(Claim.CLAIMNUMBER_PROP.get(), new AbstractBeanPopulator<Claim>(CLAIM_NUMBER_GENERATOR) {
        public void execute(Claim bean, Object[] vals) {
          bean.setClaimNumber((String) vals[0]);
        }
      });
    }
    set(Claim.LOSSTYPE_PROP.get(), LossType.getTypeKey("AUTO"));
    set(Claim.CURRENCY_PROP.get(), CurrencyUtil.getReportingCurrency());
    set(Claim.LOSSDATE_PROP.get(), INIT_TIME);
  }

  //==============================================================================================
  //
  // Static creation methods.
  //
  //==============================================================================================
  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder createWithLossType(LossType lossType) {
    // A null loss type yields a plain builder, which keeps the constructor's AUTO loss type but
    // gets no LOB code or policy.
    if (lossType == null) {
      return new ClaimBuilder();
    } else if (lossType.equals(LossType.getTypeKey("AUTO"))) {
      return ClaimBuilder.auto();
    } else if (lossType.equals(LossType.getTypeKey("PR"))) {
      return ClaimBuilder.property();
    } else if (lossType.equals(LossType.getTypeKey("GL"))) {
      return ClaimBuilder.generalLiab();
    } else if (lossType.equals(LossType.getTypeKey("TRAV"))) {
      return ClaimBuilder.travel();
    } else if (lossType.equals(LossType.getTypeKey("WC"))) {
      return ClaimBuilder.workersComp();
    } else {
      // Any other loss type derives both the LOB code and the policy at build time. The policy
      // populator throws if the LOB code is still null when it runs, so the LOB code populator
      // must have written its value first. For example, a loss type with no LOB category makes the
      // first populator throw before a policy is made.
      return new ClaimBuilder().withLossType(lossType).withAppropriateLOBCode().withAppropriatePolicy();
    }
  }

  /**
   * Supplies the claim number from the generated-id generator, registered through set under the
   * same claim number property key that the constructor's populator uses.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withNonConflictingClaimNumber() {
    set(Claim.CLAIMNUMBER_PROP.get(), GENERATED_ID_CLAIM_NUMBER_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder auto() {
    // AUTO loss type with LOB code "auto"; the policy is a PolicyBuilder that carries only its
    // policy type, and it is passed as a generator, so the policy is created in the claim's bundle
    // during the build.
    ClaimBuilder claim = new ClaimBuilder().withLossType(LossType.getTypeKey("AUTO")).withLOBCode(LOBCode.getTypeKey("auto"));
    claim.withPolicy(makeSimplePolicy("auto_per"));
    return claim;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder uiReadyAuto() {
    // Midnight of today is used for both loss and reported date, so the two dates match exactly.
    Date now = getStartOfDayToday();
    // Builds on auto() and registers a second policy source under the same policy key, a ui-ready
    // personal auto policy. reportedByInsured sets the reporter role to the policy's insured when
    // the claim is built. assignedTo looks up "adjuster_a" immediately, so that user must exist
    // when this preset is called, not only when the claim is created.
    return ClaimBuilder.auto()
        .withPolicy(PolicyBuilder.uiReadyPersonalAuto())
        .withLossDate(now)
        .withReportedDate(now)
        .reportedByInsured()
        .withDescription()
        .withLossCause(LossCause.getTypeKey("vehcollision"))
        .withLossLocation(AddressBuilder.uiReadyUSA())
        .withCoverageInQuestion(false)
        .withIncidentReport(false)
        .assignedTo("adjuster_a")
        .noFault()
        .open();
  } 
  
  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder uiReadyProperty() {
    // Property claims get a dated-today loss like the auto preset, but the reporter is a freshly
    // built ui-ready person with reported-by type employee instead of the insured.
    Date now = getStartOfDayToday();
    // Starts from property(), whose simple "prop_comm" policy is followed by a second policy
    // registration for a ui-ready commercial property policy.
    return ClaimBuilder.property()
        .withPolicy(PolicyBuilder.uiReadyCommercialProperty())
        .withLossDate(now)
        .withReportedDate(now)
        .withReporter(PersonBuilder.uiReadyPerson())
        .reportedByEmployee()
        .withDescription()
        .withLossCause(LossCause.getTypeKey("fire"))
        .withLossLocation(AddressBuilder.uiReadyUSA())
        .withCoverageInQuestion(false)
        .withIncidentReport(false)
        .assignedTo("adjuster_a")
        .noFault()
        .open();
  } 

@Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder uiReadyGeneralLiability() {
    // Same shape as the property preset but on the general liability factory, with its own
    // ui-ready policy and an animal bite loss cause.
    Date now = getStartOfDayToday();
    return ClaimBuilder.generalLiab()
        .withPolicy(PolicyBuilder.uiReadyGeneralLiability())
        .withLossDate(now)
        .withReportedDate(now)
        .withReporter(PersonBuilder.uiReadyPerson())
        .reportedByEmployee()
        .withDescription()
        .withLossCause(LossCause.getTypeKey("animal_bite"))
        .withLossLocation(AddressBuilder.uiReadyUSA())
        .withCoverageInQuestion(false)
        .withIncidentReport(false)
        .assignedTo("adjuster_a")
        .noFault()
        .open();
  }  
  
  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder uiReadyHomeowners() {
    // Uses property(), so loss type and LOB code are PR/pr, while the policy comes from the
    // ui-ready homeowners builder instead of the "homeowners" simple policy used by homeowners().
    Date now = getStartOfDayToday();
    // The reported-by type is "other" here, unlike the employee type used by the other presets
    // that add a reporter person.
    return ClaimBuilder.property()
        .withPolicy(PolicyBuilder.uiReadyHomeowners())
        .withLossDate(now)
        .withReportedDate(now)
        .withReporter(PersonBuilder.uiReadyPerson())
        .withReportedByType(PersonRelationType.getTypeKey("other"))
        .withDescription()
        .withLossCause(LossCause.getTypeKey("fire"))
        .withLossLocation(AddressBuilder.uiReadyUSA())
        .withCoverageInQuestion(false)
        .withIncidentReport(false)
        .assignedTo("adjuster_a")
        .noFault()
        .open();
  }   
  
  
  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder property() {
    // Loss type PR with LOB code pr and a simple commercial property policy; homeowners() differs
    // from this only in its policy type.
    ClaimBuilder builder = new ClaimBuilder().withLossType(LossType.getTypeKey("PR")).withLOBCode(LOBCode.getTypeKey("pr"));
    builder.withPolicy(makeSimplePolicy("prop_comm"));
    return builder;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder inlandMarine() {
    // Shares the PR loss type with property() but uses the inland marine LOB code and policy type.
    ClaimBuilder builder = new ClaimBuilder().withLossType(LossType.getTypeKey("PR")).withLOBCode(LOBCode.getTypeKey("im"));
    builder.withPolicy(makeSimplePolicy("inlandmarine"));
    return builder;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder homeowners() {
    // Identical to property() except that the simple policy has the "homeowners" type.
    ClaimBuilder builder = new ClaimBuilder().withLossType(LossType.getTypeKey("PR")).withLOBCode(LOBCode.getTypeKey("pr"));
    builder.withPolicy(makeSimplePolicy("homeowners"));
    return builder;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder generalLiab() {
    // GL loss type, gl LOB code and a simple general liability policy.
    ClaimBuilder builder = new ClaimBuilder().withLossType(LossType.getTypeKey("GL")).withLOBCode(LOBCode.getTypeKey("gl"));
    builder.withPolicy(makeSimplePolicy("gen_liability"));
    return builder;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder travel() {
    // TRAV loss type with the travel LOB code and a simple personal travel policy.
    ClaimBuilder builder = new ClaimBuilder().withLossType(LossType.getTypeKey("TRAV")).withLOBCode(LOBCode.getTypeKey("travel"));
    builder.withPolicy(makeSimplePolicy("travel_per"));
    return builder;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder uiReadyTravel() {
    // Unlike the other non-workers-comp presets, this one assigns to "adjuster_b" and sets no
    // fault rating.
    Date now = getStartOfDayToday();
    return ClaimBuilder.travel()
        .withPolicy(PolicyBuilder.uiReadyTravel())
        .withLossDate(now)
        .withReportedDate(now)
        .withReporter(PersonBuilder.uiReadyPerson())
        .reportedByEmployee()
        .withDescription()
        .withLossCause(LossCause.getTypeKey("fire"))
        .withLossLocation(AddressBuilder.uiReadyUSA())
        .withCoverageInQuestion(false)
        .withIncidentReport(false)
        .assignedTo("adjuster_b")
        .open();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder uiReadyTravelWithTripRU() {
    // Reuses the whole travel preset and then registers a further policy source: a ui-ready travel
    // policy that also carries a ui-ready trip risk unit.
    return uiReadyTravel()
        .withPolicy(
            PolicyBuilder.uiReadyTravel()
                .withRiskUnit(
                    TripRUBuilder.uiReadyTripRU()
                )
        );
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder workersComp() {
    // WC loss type with the wc LOB code and a simple policy of type "comp".
    ClaimBuilder builder = new ClaimBuilder().withLossType(LossType.getTypeKey("WC")).withLOBCode(LOBCode.getTypeKey("wc"));
    builder.withPolicy(makeSimplePolicy("comp"));
    return builder;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder uiReadyWorkersComp() {
    // Two clocks are used here: loss and reported dates are midnight today, while the claimant and
    // employer report dates keep the current time of day.
    Date now = DateUtil.currentDate();
    Date startOfDayToday = getStartOfDayToday();
    // A new ui-ready person becomes the claimant. reportedByClaimant then copies whatever contact
    // holds the claimant role into the reporter role during the build, so the claimant must
    // already be on the claim when that populator runs. Work comp details, employment data and a
    // flagged claim injury incident are added as builders, so they are created with the claim.
    return ClaimBuilder.workersComp()
        .withPolicy(PolicyBuilder.uiReadyWorkersComp())
        .withLossDate(startOfDayToday)
        .withReportedDate(startOfDayToday)
        .withNewPersonClaimant()
        .reportedByClaimant()
        .withLossCause(LossCause.getTypeKey("fall"))
        .withDescription()
        .withLossLocation(AddressBuilder.uiReadyUSA())
        .withCoverageInQuestion(false)
        .withIncidentReport(true)
        .withClaimantReportedDate(now)
        .withDateReportedToEmployer(now)
        .withClaimInjuryIncident(InjuryIncidentBuilder.uiReadyInjuryIncident())
        .withClaimWorkComp(new ClaimWorkCompBuilder())
        .withEmploymentData(new EmploymentDataBuilder())
        .assignedTo("adjuster_c")
        .open();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder uiReadyWorkersCompWithExposures() {
    // Workers comp preset plus one medical details and one time loss exposure, in that order in
    // the exposures array.
    return uiReadyWorkersComp()
        .withExposure(ExposureBuilder.uiReadyMedicalDetails())
        .withExposure(ExposureBuilder.uiReadyTimeLoss());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder uiReadyWorkersCompWithMedicalDetailsExposure() {
    // Workers comp preset with only the medical details exposure.
    return uiReadyWorkersComp()
        .withExposure(ExposureBuilder.uiReadyMedicalDetails());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ClaimBuilder uiReadyWorkersCompWithTimeLossExposure() {
    // Workers comp preset with only the time loss exposure.
    return uiReadyWorkersComp()
        .withExposure(ExposureBuilder.uiReadyTimeLoss());
  }

  //==============================================================================================
  //
  // Generic population methods.
  //
  //==============================================================================================

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withExposure(ValueGenerator<? extends Exposure> exposure) {
    // Appends to the exposures array rather than replacing it, so repeated calls add more
    // exposures.
    addArrayElement(Claim.EXPOSURES_PROP.get(), exposure);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withExposure(Exposure exposure) {
    // Existing exposures are wrapped as a generator so they go through the same array path as
    // built ones.
    return withExposure(wrapBean(exposure));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withDeductible(ValueGenerator<? extends Deductible> deductible) {
    // Appends a deductible to the claim's deductibles array; repeated calls add more.
    addArrayElement(Claim.DEDUCTIBLES_PROP.get(), deductible);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withDeductible(Deductible deductible) {
    return withDeductible(wrapBean(deductible));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimPopulatedOnCoverageLevelDeductibles() {
    // The populator walks every coverage of the claim's policy, so a policy must be set by then or
    // getPolicy() yields nothing to iterate. Each coverage that has a claim deductible gets that
    // deductible pointed back at this claim; coverages without one are skipped.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<Claim>() { // run this last
      public void execute(Claim claim) {
        for (Coverage coverage : claim.getPolicy().getAllCoverages()) {
          if (coverage.getClaimDeductible() != null) {
            coverage.getClaimDeductible().setClaim(claim);
          }
        }
      }
    });
    return this;
  }

  /**
   * Sets the Claim's LossType field.
   *
   * @param lossType - Loss type for this claim
   * @return this object
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withLossType(LossType lossType) {
    set(Claim.LOSSTYPE_PROP.get(), lossType);
    // Only the loss type changes; the LOB code and policy keep whatever was registered before.
    return this;
  }

  /**
   * Takes the next LossType from the shared sequential generator; the LOB code is not adjusted to
   * match, which withAppropriateLOBCode can do.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withRandomLossType() {
    set(Claim.LOSSTYPE_PROP.get(), LOSS_TYPE_GENERATOR);
    return this;
  }

  /**
   * Sets the Claim's LOBCode field.
   *
   * @param lobCode - LOB code for this claim
   * @return this object
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withLOBCode(LOBCode lobCode) {
    set(Claim.LOBCODE_PROP.get(), lobCode);
    // Only the LOB code changes; any policy registered earlier keeps its own type.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder autoLOB() {
    // Shorthand for the "auto" LOB code.
    return withLOBCode(LOBCode.getTypeKey("auto"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAppropriateLOBCode() {
    // Registered under the LOB code property key and resolved from the claim's loss type when the
    // claim is built.
    addPopulator(Claim.LOBCODE_PROP.get(), new AbstractBeanPopulator<Claim>() {
      protected void execute(Claim bean, Object[] vals) {
        // With the constructor's default the loss type is AUTO, so this is null only after
        // something explicitly cleared it.
        LossType lossType = bean.getLossType();
        if (lossType == null) {
          throw new IllegalStateException("withAppropriateLOBCode can only be used after the loss type is set");
        }
        LOBCode lobCode = null;
        // Scans LOBCode typekeys in the order the typelist returns them and takes the first one
        // whose categories include the loss type; later matches are ignored.
        for (LOBCode potentialLOB : LOBCode.TYPE.get().getTypeKeys(false)) {
          if (potentialLOB.hasCategory(lossType)) {
            lobCode = potentialLOB;
            break;
          }
        }
        // A loss type that no LOB code lists as a category ends the build with this exception
        // instead of leaving the LOB code empty.
        if (lobCode == null) {
          throw new IllegalStateException("withAppropriateLOBCode could not find an appropriate LOB code for loss type " + lossType);
        }
        bean.setLOBCode(lobCode);
      }
    });
    return this;
  }

  /**
   * Sets the Claim's ClaimNumber field.
   *
   * @param claimNumber - Claim Number for this claim
   * @return this object
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimNumber(final String claimNumber) {
    // The fixed string is handed to the populator as a constant, so every claim built from this
    // builder gets the same number; it is keyed by the claim number property, like the
    // constructor's populator.
    addPopulator(Claim.CLAIMNUMBER_PROP.get(), new AbstractBeanPopulator<Claim>(claimNumber) {
      public void execute(Claim bean, Object[] vals) {
        bean.setClaimNumber((String) vals[0]);
      }
    });
    return this;
  }

  /**
   * Sets the Claim's ClaimNumber field.
   *
   * @param claimNumberGenerator - ValueGenerator for a Claim Number for this claim
   * @return this object
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimNumber(ValueGenerator claimNumberGenerator) {
    set(Claim.CLAIMNUMBER_PROP.get(), claimNumberGenerator);
    // Same claim number key, but a generator can supply a different value per build.
    return this;
  }

  /**
   * Sets the Claim's PublicID field.
   *
   * @param publicID - public ID for this claim
   * @return this object
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withPublicID(final String publicID) {
    // Registered without a property key, so withNoPolicy-style removal by key does not reach it.
    addPopulator(new AbstractBeanPopulator<Claim>(publicID) {
      public void execute(Claim bean, Object[] vals) {
        bean.setPublicID((String) vals[0]);
      }
    });
    return this;
  }

  /**
   * Private but still scriptable; its only caller here is withDraftAccess.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  private ClaimBuilder draft() {
    set(Claim.STATE_PROP.get(), ClaimState.TC_DRAFT.get());
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder open() {
    set(Claim.STATE_PROP.get(), ClaimState.TC_OPEN.get());
    // Sets the state only; assignment fields stay as configured elsewhere.
    return this;
  }

  /**
   * Closing also stamps the close date with the time of this call and makes the claim eligible for
   * archive one minute before that time.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder closed() {
    set(Claim.STATE_PROP.get(), ClaimState.TC_CLOSED.get());
    withCloseDate(DateUtil.currentDate());
    alreadyEligibleForArchive();
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withState(ClaimState state) {
    set(Claim.STATE_PROP.get(), state);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withDraftAccess() {
    // The state is set to draft first, then a populator gives the current user ownership and
    // access during the build.
    draft();
    addPopulator(new AbstractBeanPopulator<Claim>() {
      public void execute(Claim bean, Object[] vals) {
        // Reads the current user when the claim is built, not when this method is called, so the
        // user active at creation becomes the claim's creator.
        Key currUserId = PLDependencies.getCommonDependencies().getCurrentUserID();
        bean.setCreateUserID(currUserId);
        CCDependencies.getCCSecurityManager().addAccess(bean);
      }
    });
    return this;
  }

  /**
   * Sets the Claim's Policy property.
   *
   * @param policy - policy to use
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withPolicy(Policy policy) {
    // Wraps the existing policy so both overloads share one populator path, including the insured
    // copy.
    return withPolicy(ExistingBean.wrap(policy));
  }

  /**
   * Sets the Claim's Policy property.
   *
   * @param policyBuilder - policy builder to use
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withPolicy(ValueGenerator<Policy> policyBuilder) {
    // Keyed by the policy property, so withNoPolicy can remove it; onPolicy, by contrast, goes
    // through set and does not copy the insured.
    addPopulator(Claim.POLICY_PROP.get(), new AbstractBeanPopulator<Claim>(policyBuilder) {
      public void execute(Claim bean, Object[] vals) {
        bean.setPolicy((Policy) vals[0]);
        // Copy the policy's insured into the claim's denormalized insured field
        bean.setInsuredDenorm(bean.getInsured());
      }
    });
    return this;
  }

  /**
   * Sets an appropriate Policy property for the Claim, for when the policy type is not important.
   * It uses the claim's LOB code to determine an appropriate policy type and wires up a policy of that type
   * to the claim.
   *
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAppropriatePolicy() {
    // Keyed by the policy property and resolved from the claim's LOB code during the build.
    addPopulator(Claim.POLICY_PROP.get(), new AbstractBeanPopulator<Claim>() {
      public void execute(Claim bean, Object[] vals) {
        LOBCode lobCode = bean.getLOBCode();
        if (lobCode == null) {
          throw new IllegalStateException("withAppropriatePolicy can only be called after the claim's LOB code is set");
        }
        PolicyType policyType = null;
        // First PolicyType whose categories include the LOB code wins, following the typelist's
        // own order.
        for (PolicyType potentialPolicyType : PolicyType.TYPE.get().getTypeKeys(false)) {
          if (potentialPolicyType.hasCategory(lobCode)) {
            policyType = potentialPolicyType;
            break;
          }
        }
        if (policyType == null) {
          throw new IllegalStateException("withAppropriatePolicy could not find an appropriate policy type for LOB code " + lobCode);
        }
        // makeSimplePolicy gives a policy with only its type set, created right away in the
        // claim's own bundle.
        bean.setPolicy(makeSimplePolicy(policyType.getCode()).create(bean.getBundle()));
      }
    });
    return this;
  }

  /**
   * Removes the previously assigned Policy property (overriding withPolicy).
   *
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withNoPolicy() {
    // Drops the populator held under the policy property key, such as one from withPolicy,
    // withAppropriatePolicy or withPolicyFoundByNumber.
    removePopulator(Claim.POLICY_PROP.get());
    return this;
  }

  /**
   * Finds a policy with the given number and sets it to the Policy property.
   *
   * @param policyNumber - number of the policy to find
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withPolicyFoundByNumber(final String policyNumber) {
    // The lookup happens at build time and uses the claim's loss type as well as the number, so
    // the loss type must already be on the claim.
    addPopulator(Claim.POLICY_PROP.get(), new AbstractBeanPopulator<Claim>(policyNumber) {
      protected void execute(Claim bean, Object[] vals) {
        String currPolicyNumber = (String) vals[0];
        Policy currPolicy = PolicyFinderUtil.findPolicy(currPolicyNumber, bean.getLossType());
        bean.setPolicy(currPolicy);
      }
    });
    return this;
  }

  /**
   * Adds an already existing contact to the claim in the specified role.
   *
   * @param contact - the already existing contact to add.
   * @param role    - the role to add the contact in.
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withContactInRole(Contact contact, ContactRole role) {
    // Wraps the existing contact and delegates to the generator overload.
    return withContactInRole(ExistingBean.wrap(contact), role);
  }

  /**
   * Adds a contact to the claim in the specified role.
   *
   * @param contactBuilder - the builder of the contact to add or ExistingBean.
   * @param role           - the role to add the contact in.
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withContactInRole(ValueGenerator<? extends Contact> contactBuilder, final ContactRole role) {
    // The populator key comes from the role and whether isExclusive lists it; the role and the
    // built contact arrive as vals[0] and vals[1].
    addPopulator(createRoleId(role), new AbstractBeanPopulator<Claim>(role, contactBuilder) {
      public void execute(Claim bean, Object[] vals) {
        ContactRole currRole = (ContactRole) vals[0];
        Contact contact = (Contact) vals[1];
        setClaimContact(bean, currRole, contact);
      }
    });
    return this;
  }

  /**
   * Adds the first already existing related contact that is a Person to the claim in the specified role.
   *
   * @param role - the role to add the contact in.
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAnyRelatedPersonInRole(final ContactRole role) {
    // Picks the claim's first related contact of type Person at build time. The assertion only
    // fires with assertions enabled; otherwise an empty array fails on the index access instead.
    addPopulator(createRoleId(role), new AbstractBeanPopulator<Claim>(role) {
      public void execute(Claim bean, Object[] vals) {
        Contact[] contacts = bean.getRelatedContacts(Person.TYPE.get());
        assert contacts.length > 0;
        setClaimContact(bean, (ContactRole) vals[0], contacts[0]);
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withNamedRelatedPersonInRole(final String name, final ContactRole role) {
    // Matches by exact display name against related Person contacts and uses the first match.
    addPopulator(createRoleId(role), new AbstractBeanPopulator<Claim>(name, role) {
      public void execute(Claim bean, Object[] vals) {
        Contact[] contacts = bean.getRelatedContacts(Person.TYPE.get());
        boolean found = false;
        for (Contact contact : contacts) {
          if (contact.getDisplayName().equals(vals[0])) {
            setClaimContact(bean, (ContactRole) vals[1], contact);
            found = true;
            break;
          }
        }
        // With assertions disabled, a name with no match leaves the role unset and raises nothing.
        assert found : "No matching contact found";
      }
    });
    return this;
  }

  /**
   * Sets the Claim's PermissionRequired property.
   *
   * @param security - security of the claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withPermissionRequired(ClaimSecurityType security) {
    set(Claim.PERMISSIONREQUIRED_PROP.get(), security);
    // Sets the security type that controls access to the claim.
    return this;
  }

  /**
   * Sets the Claim's AssignmentStatus property.
   *
   * @param assignmentStatus - assignment status of the claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAssignmentStatus(AssignmentStatus assignmentStatus) {
    set(Claim.ASSIGNMENTSTATUS_PROP.get(), assignmentStatus);
    // Sets only the status; user, group and date are configured by their own methods.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder assigned() {
    // Status only; assignedTo also sets user and group.
    withAssignmentStatus(AssignmentStatus.TC_ASSIGNED.get());
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder pendingAssignment() {
    // Status TC_PENDINGASSIGNMENT; assignment fields are untouched.
    withAssignmentStatus(AssignmentStatus.TC_PENDINGASSIGNMENT.get());
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder manualAssignment() {
    // Status TC_MANUAL; assignment fields are untouched.
    withAssignmentStatus(AssignmentStatus.TC_MANUAL.get());
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder unassigned() {
    // Status TC_UNASSIGNED, one of the values withSnapshot requires.
    withAssignmentStatus(AssignmentStatus.TC_UNASSIGNED.get());
    return this;
  }

  /**
   * Sets the Claim's AssignedUser property.
   *
   * @param user - use to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAssignedUser(final UserBase user) {
    // Registered without a property key, so every call adds another populator.
    addPopulator(new AbstractBeanPopulator<Claim>(user) {
      public void execute(Claim bean, Object[] vals) {
        bean.setAssignedUser((UserBase) vals[0]);
      }
    });
    return this;
  }

  /**
   * Finds a user with the given name and sets it to the AssignedUser property.
   *
   * @param userName - name of the user to find
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAssignedUserFoundByName(String userName) {
    // The user is looked up now, at call time, so a missing user shows up here rather than at
    // build time.
    return withAssignedUser(CCBuilderUtil.findUserByName(userName));
  }

  /**
   * Sets the Claim's AssignedGroup property.
   *
   * @param group - group to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAssignedGroup(final GroupBase group) {
    // Keyless populator like withAssignedUser's.
    addPopulator(new AbstractBeanPopulator<Claim>(group) {
      public void execute(Claim bean, Object[] vals) {
        bean.setAssignedGroup((GroupBase) vals[0]);
      }
    });
    return this;
  }

  /**
   * Finds a group with the given name and sets it to the AssignedGroup property.
   *
   * @param groupName - name of the group to find
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAssignedGroupFoundByName(String groupName) {
    // The group is resolved immediately through the group finder, not during the build.
    return withAssignedGroup(PLDependencies.getGroupFinder().findByName(groupName));
  }

  /**
   * Sets the Claim's AssignedUser to the user with the given name, AssignedGroup to that user's first group and
   * AssignmentStatus to assigned.
   *
   * @param userName - name of the user to find
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder assignedTo(String userName) {
    // The user is found at call time, and that user's first group becomes the assigned group. For
    // example, assignedTo("adjuster_a") sets the status to assigned, the group to that adjuster's
    // first group and the user to the adjuster.
    UserBase user = CCBuilderUtil.findUserByName(userName);
    return assigned().withAssignedGroup(CCBuilderUtil.getUsersFirstGroup(user)).withAssignedUser(user);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder assignedTo(UserBase user) {
    // Same as the name overload but with a user already in hand.
    return assigned().withAssignedGroup(CCBuilderUtil.getUsersFirstGroup(user)).withAssignedUser(user);
  }

  /**
   * Sets the Claim's AssignedQueue property.
   *
   * @param queue - queue to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAssignedQueue(AssignableQueue queue) {
    // Wraps the existing queue and delegates to the generator overload.
    return withAssignedQueue(wrapBean(queue));
  }

  /**
   * Sets the Claim's AssignedQueue property.
   *
   * @param queue - queue builder to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAssignedQueue(ValueGenerator<? extends AssignableQueue> queue) {
    set(Claim.ASSIGNEDQUEUE_PROP.get(), queue);
    // Sets the queue from a value or generator.
    return this;
  }

  /**
   * Sets the Claim's AssignmentDate property.
   *
   * @param date - date to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAssignmentDate(Date date) {
    set(Claim.ASSIGNMENTDATE_PROP.get(), date);
    // Must stay null if withSnapshot is used.
    return this;
  }

  /**
   * Adds activity to the Claim's Activities property.
   *
   * @param activity - activity to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withActivity(Activity activity) {
    // Wraps the existing activity and appends it.
    return withActivity(wrapBean(activity));
  }

  /**
   * Adds activity to the Claim's Activities property.
   *
   * @param activity - activity builder to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withActivity(ValueGenerator<? extends Activity> activity) {
    // Appends to the activities array; repeated calls add more.
    addArrayElement(Claim.ACTIVITIES_PROP.get(), activity);
    return this;
  }

  /**
   * Sets the Claim's CloseDate property.
   *
   * @param date - date to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withCloseDate(Date date) {
    set(Claim.CLOSEDATE_PROP.get(), date);
    // closed() calls this with the current time.
    return this;
  }

  /**
   * Sets the Claim's CreateUser property.
   *
   * @param user - user to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withCreateUser(UserBase user) {
    set(Claim.CREATEUSER_PROP.get(), user);
    // Sets the creating user property.
    return this;
  }

  /**
   * Sets the Claim's ExaminationDate property.
   *
   * @param date - date to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withExaminationDate(Date date) {
    set(Claim.EXAMINATIONDATE_PROP.get(), date);
    // Sets the examination date.
    return this;
  }

  /**
   * Sets the Claim's Flagged property.
   *
   * @param flag - flag type to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withFlag(FlaggedType flag) {
    set(Claim.FLAGGED_PROP.get(), flag);
    // Sets the same Flagged property as withFlagged.
    return this;
  }

  /**
   * Sets the Claim's LossDate property.
   *
   * @param date - date to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withLossDate(Date date) {
    set(Claim.LOSSDATE_PROP.get(), date);
    // Overrides the constructor's INIT_TIME default.
    return this;
  }

  /**
   * Sets the Claim's ReportedDate property.
   *
   * @param date - date to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withReportedDate(Date date) {
    set(Claim.REPORTEDDATE_PROP.get(), date);
    // Sets the reported date to the given date.
    return this;
  }

  /**
   * Sets the Claim's ReportedDate property to the default data generation date.
   *
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withReportedDateNow() {
    set(Claim.REPORTEDDATE_PROP.get(), INIT_TIME);
    // Despite the name this uses the default data-generation date, not the clock.
    return this;
  }

  /**
   * Sets the Claim's Description property.
   *
   * @param desc - description to be associated with claim
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withDescription(String desc) {
    set(Claim.DESCRIPTION_PROP.get(), desc);
    // A fixed description, the same for every claim built.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withDescription() {
    set(Claim.DESCRIPTION_PROP.get(), DESCRIPTION_GENERATOR);
    // Each built claim takes the next value from the shared "Description " sequence.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimInfoPopulated() {
    // Runs ensureClaimInfoPopulated on the claim during the build.
    addPopulator(new AbstractBeanPopulator<Claim>() {
      public void execute(Claim bean, Object[] vals) {
        bean.ensureClaimInfoPopulated();
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimInfo(ClaimInfo claimInfo) {
    // Wraps the existing ClaimInfo.
    return withClaimInfo(wrapBean(claimInfo));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimInfo(ValueGenerator<? extends ClaimInfo> claimInfo) {
    set(Claim.CLAIMINFO_PROP.get(), claimInfo);
    // Sets the ClaimInfo from a value or generator.
    return this;
  }

  /**
   * Sequential litigation status from the shared generator, like withRandomLossType.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withRandomLitigationStatus() {
    set(Claim.LITIGATIONSTATUS_PROP.get(), LITIGATION_STATUS_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withLitigationStatus(LitigationStatus litigationStatus) {
    set(Claim.LITIGATIONSTATUS_PROP.get(), litigationStatus);
    // Sets a fixed litigation status.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withCatastrophe(Catastrophe catastrophe) {
    set(Claim.CATASTROPHE_PROP.get(), catastrophe);
    // Sets the catastrophe directly.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withCatastropheFoundByNumber(String catastropheNumber) {
    // The catastrophe is looked up when this is called, not during the build.
    return withCatastrophe(CCDependencies.getCatastropheFinder().findByCatastropheNumber(catastropheNumber));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withLossLocation(ValueGenerator<Address> lossLocation) {
    set(Claim.LOSSLOCATION_PROP.get(), lossLocation);
    // Generator overload: the address is built with the claim.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withLossLocation(AddressBase lossLocation) {
    set(Claim.LOSSLOCATION_PROP.get(), lossLocation);
    // Existing address overload; same property key as the generator form.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withAnyAddressAsLossLocation() {
    // Uses the first of the claim's addresses at build time; with assertions off, an empty array
    // fails on the index access.
    addPopulator(new AbstractBeanPopulator<Claim>() {
      public void execute(Claim bean, Object[] vals) {
        Address[] addresses = bean.getAddresses();
        assert addresses.length > 0;
        bean.setLossLocation(addresses[0]);
      }
    });
    return this;
  }

  /**
   * Adds a new person as the Claimant related person on the claim.
   *
   * @return this
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withNewPersonClaimant() {
    // Each call builds a new ui-ready person as claimant.
    return withClaimant(PersonBuilder.uiReadyPerson());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimant(Contact claimant) {
    // Wraps the existing contact.
    return withClaimant(wrapBean(claimant));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimant(ValueGenerator<? extends Contact> claimantBuilder) {
    // Claimant is one of the roles isExclusive lists, so it gets the exclusive form of the role
    // key.
    return withContactInRole(claimantBuilder, ContactRoleConstants.TC_CLAIMANT.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withReporter(ValueGenerator<? extends Contact> reporterBuilder) {
    // Reporter is also listed by isExclusive.
    return withContactInRole(reporterBuilder, ContactRole.getTypeKey("reporter"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withReporter(Contact reporter) {
    // Existing-contact form, through the Contact overload of withContactInRole.
    return withContactInRole(reporter, ContactRole.getTypeKey("reporter"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder reportedByInsured() {
    // Uses the reporter role key, the same one withReporter uses.
    final ContactRole reporterRole = ContactRole.getTypeKey("reporter");
    addPopulator(createRoleId(reporterRole), new AbstractBeanPopulator<Claim>(reporterRole) {
      public void execute(Claim bean, Object[] vals) {
        // The insured is read from the claim at build time, so a policy with an insured must be
        // attached first.
        bean.setContactByRole((ContactRole) vals[0], bean.getInsured());
      }
    });
    // Also sets the reported-by type to "self".
    return reportedBySelf();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder reportedByClaimant() {
    // Reporter-role key again, so this competes with withReporter and reportedByInsured for that
    // slot.
    final ContactRole reporterRole = ContactRole.getTypeKey("reporter");
    addPopulator(createRoleId(reporterRole), new AbstractBeanPopulator<Claim>(reporterRole) {
      public void execute(Claim bean, Object[] vals) {
        // Copies the contact currently in the claimant role; if none has been set yet, the
        // reporter receives null.
        bean.setContactByRole((ContactRole) vals[0], bean.getContactByRole(ContactRoleConstants.TC_CLAIMANT.get()));
      }
    });
    // The reported-by type becomes "employee" rather than "self".
    return reportedByEmployee();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder reportedBySelf() {
    // Sets only the reported-by type; the reporter contact is unchanged.
    return withReportedByType(PersonRelationType.getTypeKey("self"));
  }

  /**
   * Private helper used by the presets and by reportedByClaimant.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  private ClaimBuilder reportedByEmployee() {
    return withReportedByType(PersonRelationType.getTypeKey("employee"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withReportedByType(PersonRelationType reportedByType) {
    set(Claim.REPORTEDBYTYPE_PROP.get(), reportedByType);
    // Sets the relationship type of the reporter.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder isAnIncidentReport() {
    set(Claim.INCIDENTREPORT_PROP.get(), true);
    // Sets the IncidentReport flag to true.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder notAnIncidentReport() {
    set(Claim.INCIDENTREPORT_PROP.get(), false);
    // Sets the IncidentReport flag to false.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withIncidentReport(Boolean incidentReport) {
    set(Claim.INCIDENTREPORT_PROP.get(), incidentReport);
    // Boolean form; null is passed through as is.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withLossCause(LossCause lossCause) {
    set(Claim.LOSSCAUSE_PROP.get(), lossCause);
    // Sets the loss cause.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder coverageInQuestion() {
    set(Claim.COVERAGEINQUESTION_PROP.get(), true);
    // Sets CoverageInQuestion to true.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder coverageNotInQuestion() {
    set(Claim.COVERAGEINQUESTION_PROP.get(), false);
    // Sets CoverageInQuestion to false.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withCoverageInQuestion(Boolean coverageInQuestion) {
    set(Claim.COVERAGEINQUESTION_PROP.get(), coverageInQuestion);
    // Boolean form of the coverage-in-question setters.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withCurrency(Currency currency) {
    // Removes whatever populator is registered under the currency key, such as the constructor's
    // reporting-currency default, before the new value is set.
    removePopulator(Claim.CURRENCY_PROP.get());
    set(Claim.CURRENCY_PROP.get(), currency);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withFaultRating(FaultRating faultRating) {
    set(Claim.FAULTRATING_PROP.get(), faultRating);
    // Sets the fault rating.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withSubrogationStatus(SubrogationStatus subrogationStatus) {
    set(Claim.SUBROGATIONSTATUS_PROP.get(), subrogationStatus);
    // Sets the subrogation status.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder noFault() {
    // Fault rating "nofault", used by most uiReady presets.
    return withFaultRating(FaultRating.getTypeKey("nofault"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withValidationLevel(ValidationLevel level) {
    set(Claim.VALIDATIONLEVEL_PROP.get(), level);
    // Sets the validation level.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withJurisdictionState(State jurisdictionState) {
    set(Claim.JURISDICTIONSTATE_PROP.get(), jurisdictionState);
    // Sets the jurisdiction state.
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withIncident(Incident incident) {
    // Wraps the existing incident.
    return withIncident(wrapBean(incident));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withIncident(ValueGenerator<? extends Incident> incidentBuilder) {
    // Plain incidents are appended here; one marked as the claim injury incident clashes with a
    // separate withClaimInjuryIncident call.
    addArrayElement(Claim.INCIDENTS_PROP.get(), incidentBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMatter(Matter matter) {
    // Wraps the existing matter.
    return withMatter(wrapBean(matter));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMatter(ValueGenerator<? extends Matter> matterBuilder) {
    // Appends to the matters array.
    addArrayElement(Claim.MATTERS_PROP.get(), matterBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMetroReport(MetroReport mr) {
    // Wraps the existing metro report.
    return withMetroReport(wrapBean(mr));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMetroReport(ValueGenerator<? extends MetroReport> mrb) {
    // Appends to the metro reports array.
    addArrayElement(Claim.METROREPORTS_PROP.get(), mrb);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimInjuryIncident(InjuryIncident claimInjuryIncident) {
    // Wraps the existing injury incident.
    return withClaimInjuryIncident(wrapBean(claimInjuryIncident));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimInjuryIncident(ValueGenerator<? extends InjuryIncident> claimInjuryIncidentBuilder) {
    // Looks up the populator for the incidents array, if any, before adding the injury-incident
    // populator.
    IArrayPropertyInfo propInfo = Claim.INCIDENTS_PROP.get();
    BeanPopulator<? super Claim> populator = getPopulator(propInfo);
    // Make sure an incidents populator exists and runs before the claim injury incident populator.
    if (populator == null) {
      // A value-less property populator is enough to create the key so ordering can be anchored on
      // it.
      populator = new EntityPropertyPopulator(propInfo, null);
      addPopulator(propInfo, 0, populator);
    }
    // Keyed by CLAIM_INJURY_INCIDENT_ID so withNoIncidents can remove it. The builder's value is
    // resolved at build time; a null value does nothing.
    addPopulator(CLAIM_INJURY_INCIDENT_ID, 0, new AbstractBeanPopulator<Claim>(claimInjuryIncidentBuilder) {
      public void execute(Claim claim, Object[] vals) {
        InjuryIncident incident = (InjuryIncident) vals[0];
        if (incident != null) {
          // Read before any linking, so it reflects what other populators have already flagged.
          InjuryIncident existingIncident = claim.getClaimInjuryIncident();
          Claim incidentClaim = incident.getClaim();
          // An incident already on this claim is left as is; one on no claim is linked here.
          if (!claim.equals(incidentClaim)) {
            // incident isn't already hooked up to the claim. If it's associated with a different claim, we can't fix this.
            if (incidentClaim != null) {
              // An incident tied to a different claim cannot be moved, so the build stops.
              throw new IllegalStateException("withClaimInjuryIncident called with injury incident that belongs to another claim");
            }
            // Reciprocally assign claim to incident
            incident.setClaim(claim);
          }
          // Identity comparison: the same incident seen twice is fine, but a second, distinct
          // flagged incident fails. For example, withIncident with a flagged injury incident plus
          // this call with another incident throws here.
          if (existingIncident != null && existingIncident != incident) {
            throw new IllegalStateException("More than one incident marked as the claim injury incident; normally caused by using " +
                "withIncident to add a claim injury incident and also calling withClaimInjuryIncident");
          }
          // Marks the incident as the claim-level one, which is what getClaimInjuryIncident finds
          // for later calls.
          incident.setClaimIncident(Boolean.TRUE);
        }
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder onPolicy(Policy policy) {
    // Wraps the existing policy.
    return onPolicy(wrapBean(policy));
  }

  /**
   * Unlike withPolicy, this uses set and does not copy the insured into the denormalized field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder onPolicy(ValueGenerator<? extends Policy> policy) {
    set(Claim.POLICY_PROP.get(), policy);
    return this;
  }

  /**
   * Drops the claim injury incident populator first, then clears the incidents array, so presets
   * like uiReadyWorkersComp end up with no incidents.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withNoIncidents() {
    // remove populator to assign claim injury incidents to incidents array
    removePopulator(CLAIM_INJURY_INCIDENT_ID);
    set(Claim.INCIDENTS_PROP.get(), null);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withNote(Note note) {
    // Wraps the existing note.
    return withNote(wrapBean(note));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withNote(ValueGenerator<? extends Note> noteBuilder) {
    // Appends to the notes array.
    addArrayElement(Claim.NOTES_PROP.get(), noteBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withEvaluation(Evaluation evaluation) {
    // Wraps the existing evaluation.
    return withEvaluation(wrapBean(evaluation));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withEvaluation(ValueGenerator<? extends Evaluation> evaluationBuilder) {
    // Appends to the evaluations array.
    addArrayElement(Claim.EVALUATIONS_PROP.get(), evaluationBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withNegotiation(Negotiation negotiation) {
    // Wraps the existing negotiation.
    return withNegotiation(wrapBean(negotiation));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withNegotiation(ValueGenerator<? extends Negotiation> negotiationBuilder) {
    // Appends to the negotiations array.
    addArrayElement(Claim.NEGOTIATIONS_PROP.get(), negotiationBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withOfficial(Official official) {
    // Wraps the existing official.
    return withOfficial(wrapBean(official));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withOfficial(ValueGenerator<? extends Official> officialBuilder) {
    // Appends to the officials array.
    addArrayElement(Claim.OFFICIALS_PROP.get(), officialBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withISOMatchReport(ClaimISOMatchReport claimISOMatchReport) {
    // Wraps the existing ISO match report.
    return withISOMatchReport(wrapBean(claimISOMatchReport));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withISOMatchReport(ValueGenerator<? extends ClaimISOMatchReport> claimISOMatchReportBuilder) {
    // Appends to the ISO match reports array.
    addArrayElement(Claim.CLAIMISOMATCHREPORTS_PROP.get(), claimISOMatchReportBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withISOKnown(Boolean iSOKnown) {
    set(Claim.ISOKNOWN_PROP.get(), iSOKnown);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withISOReceiveDate(Date receiveDate) {
    set(Claim.ISORECEIVEDATE_PROP.get(), receiveDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withISOSendDate(Date sendDate) {
    set(Claim.ISOSENDDATE_PROP.get(), sendDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withISOStatus(ISOStatus iSOStatus) {
    set(Claim.ISOSTATUS_PROP.get(), iSOStatus);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withBenefitsDecisionReason(String benefitsDecisionReason) {
    // Stored as a ClaimText entry of its type, not as a plain field; each call appends another
    // entry.
    return withText(ClaimTextType.TC_BENEFITSDECISIONREASON.get(), benefitsDecisionReason);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withISOErrorMessage(String iSOErrorMessage) {
    // Another ClaimText entry; calling twice adds two entries of this type.
    return withText(ClaimTextType.TC_ISOERRORMESSAGE.get(), iSOErrorMessage);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withReinsuranceFlaggedStatus(ReinsuranceFlaggedStatus reinsuranceFlaggedStatus) {
    set(Claim.REINSURANCEFLAGGEDSTATUS_PROP.get(), reinsuranceFlaggedStatus);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withReinsuranceReportable(Boolean reinsuranceReportable) {
    set(Claim.REINSURANCEREPORTABLE_PROP.get(), reinsuranceReportable);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withReinsuranceReason(String reinsuranceReason) {
    // ClaimText entry of the reinsurance reason type.
    return withText(ClaimTextType.TC_REINSURANCEREASON.get(), reinsuranceReason);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMedicalDiagnosis(String medicalDiagnosis) {
    // ClaimText entry of the medical diagnosis type.
    return withText(ClaimTextType.TC_MEDICALDIAGNOSIS.get(), medicalDiagnosis);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMaximumMedicalImprovementNote(String maximumMedicalImprovementNote) {
    // ClaimText entry of the MMI note type.
    return withText(ClaimTextType.TC_MMINOTE.get(), maximumMedicalImprovementNote);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withObjectiveFindings(String objectiveFindings) {
    // ClaimText entry of the objective findings type.
    return withText(ClaimTextType.TC_OBJFINDINGS.get(), objectiveFindings);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withPreexistingDisabilityInfo(String preexistingDisabilityInfo) {
    // ClaimText entry of the pre-existing disability info type.
    return withText(ClaimTextType.TC_PREEXDISBLTYINFO.get(), preexistingDisabilityInfo);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withSIUEscalationNote(String escalationNote) {
    // ClaimText entry of the SIU escalation note type.
    return withText(ClaimTextType.TC_SIESCALATESIUNOTE.get(), escalationNote);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withStorageNotes(String storageNotes) {
    // ClaimText entry of the storage notes type.
    return withText(ClaimTextType.TC_STORAGENOTES.get(), storageNotes);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withSubjectiveComplaints(String subjectiveComplaints) {
    // ClaimText entry of the subjective complaints type.
    return withText(ClaimTextType.TC_SUBJCOMPLAINTS.get(), subjectiveComplaints);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withTreatmentRendered(String treatmentRendered) {
    // ClaimText entry of the treatment rendered type.
    return withText(ClaimTextType.TC_TREATMENTREND.get(), treatmentRendered);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withText(ClaimTextType type, String text) {
    // Builds a ClaimText with the type and text and appends it; the text is created with the
    // claim.
    return withText(new ClaimTextBuilder().withType(type).withText(text));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withText(ValueGenerator<? extends ClaimText> claimTextBuilder) {
    // Appends to the claim text array.
    addArrayElement(Claim.TEXT_PROP.get(), claimTextBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimantReportedDate(Date claimantRprtdDate) {
    set(Claim.CLAIMANTRPRTDDATE_PROP.get(), claimantRprtdDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withDateReportedToEmployer(Date dateRptdToEmployer) {
    set(Claim.DATERPTDTOEMPLOYER_PROP.get(), dateRptdToEmployer);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withDocument(Document document) {
    // Wraps the existing document.
    return withDocument(wrapBean(document));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withDocument(ValueGenerator<? extends Document> documentBuilder) {
    // Appends to the documents array.
    addArrayElement(Claim.DOCUMENTS_PROP.get(), documentBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimSource(ClaimSource claimSource) {
    set(Claim.CLAIMSOURCE_PROP.get(), claimSource);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimSynchState(ClaimSynchState claimSynchState) {
    // Wraps the existing synch state.
    return withClaimSynchState(wrapBean(claimSynchState));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimSynchState(ValueGenerator<? extends ClaimSynchState> claimSynchState) {
    // Appends to the claim synch states array.
    addArrayElement(Claim.CLAIMSYNCHSTATES_PROP.get(), claimSynchState);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimTier(ClaimTier claimTier) {
    set(Claim.CLAIMTIER_PROP.get(), claimTier);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimWorkComp(ClaimWorkComp claimWorkComp) {
    // Wraps the existing work comp record.
    return withClaimWorkComp(wrapBean(claimWorkComp));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withClaimWorkComp(ValueGenerator<? extends ClaimWorkComp> claimWorkComp) {
    set(Claim.CLAIMWORKCOMP_PROP.get(), claimWorkComp);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withConcurrentEmpl(ConcurrentEmployment concurrentEmpl) {
    // Wraps the existing concurrent employment.
    return withConcurrentEmpl(wrapBean(concurrentEmpl));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withConcurrentEmpl(ValueGenerator<? extends ConcurrentEmployment> concurrentEmpl) {
    // Appends to the concurrent employment array.
    addArrayElement(Claim.CONCURRENTEMPL_PROP.get(), concurrentEmpl);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withContribFactor(ContribFactor contribFactor) {
    // Wraps the existing contributing factor.
    return withContribFactor(wrapBean(contribFactor));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withContribFactor(ValueGenerator<? extends ContribFactor> contribFactor) {
    // Appends to the contributing factors array.
    addArrayElement(Claim.CONTRIBFACTORS_PROP.get(), contribFactor);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withDrugsPrescribed(DrugPrescribed drugsPrescribed) {
    // Wraps the existing drug record.
    return withDrugsPrescribed(wrapBean(drugsPrescribed));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withDrugsPrescribed(ValueGenerator<? extends DrugPrescribed> drugsPrescribed) {
    // Appends to the drugs prescribed array.
    addArrayElement(Claim.DRUGSPRESCRIBED_PROP.get(), drugsPrescribed);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withEmploymentData(EmploymentData employmentData) {
    // Wraps the existing employment data.
    return withEmploymentData(wrapBean(employmentData));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withEmploymentData(ValueGenerator<? extends EmploymentData> employmentData) {
    set(Claim.EMPLOYMENTDATA_PROP.get(), employmentData);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withFireDeptInfo(String fireDeptInfo) {
    set(Claim.FIREDEPTINFO_PROP.get(), fireDeptInfo);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withFirstNoticeSuit(Boolean firstNoticeSuit) {
    set(Claim.FIRSTNOTICESUIT_PROP.get(), firstNoticeSuit);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withFault(BigDecimal fault) {
    set(Claim.FAULT_PROP.get(), fault);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withFlaggedReason(String flaggedReason) {
    set(Claim.FLAGGEDREASON_PROP.get(), flaggedReason);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withFlagged(FlaggedType flagged) {
    set(Claim.FLAGGED_PROP.get(), flagged);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMainContactType(PersonRelationType mainContactType) {
    set(Claim.MAINCONTACTTYPE_PROP.get(), mainContactType);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMedicalContactStatus(MedicalContactStatus medicalContactStatus) {
    // Wraps the existing status.
    return withMedicalContactStatus(wrapBean(medicalContactStatus));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMedicalContactStatus(ValueGenerator<? extends MedicalContactStatus> medicalContactStatus) {
    // Appends to the medical contact status array.
    addArrayElement(Claim.MEDICALCONTACTSTATUS_PROP.get(), medicalContactStatus);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMedicalTreatment(MedicalTreatment medicalTreatment) {
    // Wraps the existing treatment.
    return withMedicalTreatment(wrapBean(medicalTreatment));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withMedicalTreatment(ValueGenerator<? extends MedicalTreatment> medicalTreatment) {
    // Appends to the medical treatments array.
    addArrayElement(Claim.MEDICALTREATMENTS_PROP.get(), medicalTreatment);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withSegment(ClaimSegment segment) {
    set(Claim.SEGMENT_PROP.get(), segment);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withStrategy(ClaimStrategy strategy) {
    set(Claim.STRATEGY_PROP.get(), strategy);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withWeather(WeatherType weather) {
    set(Claim.WEATHER_PROP.get(), weather);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withWeatherRelated(Boolean weatherRelated) {
    set(Claim.WEATHERRELATED_PROP.get(), weatherRelated);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withOtherBenefit(OtherBenefit otherBenefit) {
    // Wraps the existing other benefit.
    return withOtherBenefit(wrapBean(otherBenefit));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withOtherBenefit(ValueGenerator<? extends OtherBenefit> otherBenefit) {
    // Appends to the other benefits array.
    addArrayElement(Claim.OTHERBENEFITS_PROP.get(), otherBenefit);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder atAbilityToPay() {
    // During the build, calls verifyAbilityToPay with false on the claim.
    addPopulator(new AbstractBeanPopulator<Claim>() {
      protected void execute(Claim bean, Object[] vals) {
        bean.verifyAbilityToPay(false);
      }
    });
    return this;
  }


  /**
   * Utility method for creating a simple auto claim for staging.
   * <p/>
   * The claim will be "open", on a personal auto policy for the provided insured, reported by that insured,
   * have its claim info populated, and be assigned.
   *
   * @param insured - insured person of the policy
   * @return claim to be used for new staging
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static Claim getMinimalPersonalAutoClaimForStaging(Person insured) {
    // The insured's bundle holds the policy, the claim and the policy period, so all three are
    // created together with the insured.
    EntityBundle bundle = insured.getBundle();

    // The policy is created right away, so the claim below receives an existing bean rather than a
    // builder.
    Policy policy = PolicyBuilder.personalAuto()
        .withInsured(insured)
        .effectiveTodayForFiveDays()
        .create(bundle);

    // Two assigned-user populators are registered, first the current user and then "adjuster_a",
    // and the group is looked up by name at call time. reportedByInsured links the insured of the
    // policy above as reporter.
    Claim claim = ClaimBuilder.auto().withPolicy(policy)
        .reportedByInsured()
        .withClaimInfoPopulated()
        .withAssignedUser(User.util.getCurrentUser())
        .assigned()
        .withAssignedGroupFoundByName("Auto1 - TeamA")
        .withAssignedUserFoundByName("adjuster_a")
        .open().create(bundle);

    // The policy period is made after the claim, on the same policy and bundle.
    new PolicyPeriodBuilder().onPolicy(policy).create(bundle);

    return claim;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withPropertyFireDamage(PropertyFireDamage propertyFireDamage) {
    // Wraps the existing fire damage record.
    return withPropertyFireDamage(wrapBean(propertyFireDamage));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withPropertyFireDamage(ValueGenerator<? extends PropertyFireDamage> propertyFireDamage) {
    set(Claim.PROPERTYFIREDAMAGE_PROP.get(), propertyFireDamage);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withPropertyWaterDamage(PropertyWaterDamage propertyWaterDamage) {
    // Wraps the existing water damage record.
    return withPropertyWaterDamage(wrapBean(propertyWaterDamage));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withPropertyWaterDamage(ValueGenerator<? extends PropertyWaterDamage> propertyWaterDamage) {
    set(Claim.PROPERTYWATERDAMAGE_PROP.get(), propertyWaterDamage);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder withSnapshot() {
    // The snapshot is taken during the build, after the precondition checks.
    addPopulator(new BeanPopulator<Claim>() {
      @Override
      public void execute(Claim bean) {
        // Checks run in list order and the first failing field throws. For example,
        // uiReadyAuto().withSnapshot() fails because that preset makes the claim open instead of
        // draft.
        for (FieldPreConditionChecker checkCondition : CLAIM_SNAPSHOT_PRECONDITIONS) {
          if (!checkCondition.checkValue(bean)) {
            throw new IllegalStateException(checkCondition.getErrorMsg(bean));
          }
        }
        // Create a snapshot
        ClaimSnapshotSupport claimSnapshotSupport = new ClaimSnapshotSupport();
        try {
          claimSnapshotSupport.createSnapshot(bean);
        } catch (Exception e) {
          throw new RuntimeException("Unable to create snapshot for claim number " + bean.getClaimNumber(), e);
        }
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder alreadyEligibleForArchive() {
    set(Claim.DATEELIGIBLEFORARCHIVE_PROP.get(), DateUtil.addMinutes(DateUtil.currentDate(), -1));
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimBuilder eligibleForArchiveTomorrow() {
    set(Claim.DATEELIGIBLEFORARCHIVE_PROP.get(), DateUtil.addDays(DateUtil.currentDate(), 1));
    return this;
  }

  private static Date getStartOfDayToday() {
    // Today's date trimmed to midnight; the uiReady presets use it for loss and reported dates.
    return DateUtil.trimToMidnight(DateUtil.currentDate());
  }

  private static PolicyBuilder makeSimplePolicy(String policyTypeKey) {
    // Only the policy type is set; everything else comes from PolicyBuilder's defaults.
    return new PolicyBuilder().withPolicyType(PolicyType.getTypeKey(policyTypeKey));
  }

  private void setClaimContact(Claim claim, ContactRole role, Contact contact) {
    // Roles the claim treats as exclusive replace the current holder; other roles add one more
    // contact in that role.
    if (claim.isRoleConstrained(role, RoleConstraintType.EXCLUSIVE)) {
      claim.setContactByRole(role, contact);
    } else {
      claim.addRole(role, contact);
    }
  }

  private Object createRoleId(ContactRole role) {
    // The key differs for exclusive and non-exclusive roles, so populators for the same role can
    // replace or add according to that choice.
    return CCBuilderUtil.createContactRoleId(role, isExclusive(role));
  }

  private boolean isExclusive(ContactRole role) {
    // A fixed set of ten role codes treated as exclusive when keying populators; this is separate
    // from the claim's own constraint check in setClaimContact.
    return ContactRole.getTypeKey("claimant").equals(role) ||
        ContactRole.getTypeKey("supervisor").equals(role) ||
        ContactRole.getTypeKey("PrimaryDoctor").equals(role) ||
        ContactRole.getTypeKey("FirstIntakeDoctor").equals(role) ||
        ContactRole.getTypeKey("hospital").equals(role) ||
        ContactRole.getTypeKey("maincontact").equals(role) ||
        ContactRole.getTypeKey("nursecasemgr").equals(role) ||
        ContactRole.getTypeKey("reporter").equals(role) ||
        ContactRole.getTypeKey("collection").equals(role) ||
        ContactRole.getTypeKey("subrogator").equals(role);
  }

  /**
   * Pairs one claim field with the value withSnapshot requires for it;
   * CLAIM_SNAPSHOT_PRECONDITIONS holds the instances.
   */
  static class FieldPreConditionChecker {
    IEntityPropertyInfo _field;
    Object _expectedValue;

    FieldPreConditionChecker(IEntityPropertyInfo field, Object expectedValue) {
      _field = field;
      _expectedValue = expectedValue;
    }

    boolean checkValue(Claim claim) {
      // ObjectUtils.equals is null-safe, so an expected null passes only when the field is also
      // null.
      return ObjectUtils.equals(_expectedValue, claim.getFieldValue(_field, true));
    }

    public String getErrorMsg(Claim claim) {
      // Reports the field's display name, the expected value and the value actually found, which
      // is read again from the claim.
      String msg = "The Claim field '" + _field.getDisplayName() + "' must have a value of " + _expectedValue;
      msg += " when a claim snapshot is taken.  Instead, it has a value of " + claim.getFieldValue(_field, true);
      return msg;
    }
  }
}
