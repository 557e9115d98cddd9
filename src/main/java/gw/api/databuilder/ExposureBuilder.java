/*
 * Assembles Exposure beans by recording, on a fluent builder, plain values, value generators and
 * custom populators keyed mostly by Exposure property, then letting the inherited build path apply
 * them. Static factories pick an exposure type by its type-key code. The uiReady variants chain a
 * claim, the open state, a claim order, assignment copied from the claim, a loss party, a coverage
 * subtype with its matching coverage type, a claimant and an incident builder. Many populators
 * read the exposure's claim, loss party or exposure type and throw IllegalStateException if those
 * are still unset when they run, so they rely on onClaim, withLossParty and withExposureType being
 * applied first. createBean adds a fallback that takes the claim from the builder context when
 * none is set.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimWorkComp;
import com.elnovio.cc.domain.claim.impl.BusinessLineTypelistRelationship;
import com.elnovio.cc.domain.claim.tl.ClaimSegment;
import com.elnovio.cc.domain.claim.tl.ClaimStrategy;
import com.elnovio.cc.domain.claim.tl.ContactRoleConstants;
import com.elnovio.cc.domain.claim.tl.LossPartyType;
import com.elnovio.cc.domain.claim.tl.SeverityType;
import com.elnovio.cc.domain.exposure.BenefitPeriod;
import com.elnovio.cc.domain.exposure.Benefits;
import com.elnovio.cc.domain.exposure.EmploymentData;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.ExposureISOMatchReport;
import com.elnovio.cc.domain.exposure.ExposureText;
import com.elnovio.cc.domain.exposure.IMEPerformed;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.InjuryIncident;
import com.elnovio.cc.domain.exposure.MedicalAction;
import com.elnovio.cc.domain.exposure.OtherCoverageDetail;
import com.elnovio.cc.domain.exposure.Settlement;
import com.elnovio.cc.domain.exposure.VehicleIncident;
import com.elnovio.cc.domain.exposure.tl.ClaimantType;
import com.elnovio.cc.domain.exposure.tl.DaysInWeekType;
import com.elnovio.cc.domain.exposure.tl.ExposureClosedOutcomeType;
import com.elnovio.cc.domain.exposure.tl.ExposureProgressType;
import com.elnovio.cc.domain.exposure.tl.ExposureSecurityType;
import com.elnovio.cc.domain.exposure.tl.ExposureState;
import com.elnovio.cc.domain.exposure.tl.ExposureTextType;
import com.elnovio.cc.domain.exposure.tl.ExposureTier;
import com.elnovio.cc.domain.exposure.tl.ExposureType;
import com.elnovio.cc.domain.exposure.tl.ISOStatus;
import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.Transaction;
import com.elnovio.cc.domain.note.Note;
import com.elnovio.cc.domain.policy.Coverage;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.PolicyCoverage;
import com.elnovio.cc.domain.policy.Vehicle;
import com.elnovio.cc.domain.policy.tl.CoverageSubtype;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.system.dependency.CCDependencies;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.RoleConstraintType;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.typelist.tl.State;
import com.elnovio.pl.system.typelist.tl.ValidationLevel;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;
import gw.lang.reflect.IType;

import java.util.Date;
import java.util.List;

/**
 * A class for building an {@link Exposure} instance.
 * By default, the parent claim of the exposure comes from
 * either onClaim(), if invoked, or from the claim (if any) found
 * in the builder context.
 */
@PublishInGosu
public class ExposureBuilder extends CCDataBuilder<Exposure, ExposureBuilder> {

  /**
   * Generator that reuses the claim of the parent exposure in the builder context. create casts
   * the context's parent bean to Exposure, so using it where the parent bean is not an Exposure
   * fails with ClassCastException. It returns null when that exposure has no claim yet.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static final ValueGenerator<Claim> USE_EXISTING_CLAIM = new ValueGenerator<Claim>() {
    public Claim create(BuilderContext context) {
      Exposure exposure = (Exposure) context.getParentBean();
      return exposure.getClaim();
    }

    public IType getValueType() {
      return Claim.TYPE.get();
    }
  };

  /**
   * Default source for the primary coverage, installed by every constructor call. Being static,
   * one instance and whatever sequence it keeps is shared by all ExposureBuilder instances.
   */
  private static final ValueGenerator COVERAGE_TYPE_GENERATOR = new SequentialTypeKeyGenerator(CoverageType.TYPE);

  /**
   * Default source for the claim order, also shared by all builders. The uiReady factories that
   * call removeClaimOrderPopulator drop it in favour of an order computed from the claim's
   * exposures.
   */
  private static final ValueGenerator CLAIM_ORDER_GENERATOR = new SequentialIntegerGenerator();

  /**
   * Shared source used only by withUniqueLossParty, stepping through LossPartyType keys instead of
   * giving a fixed party.
   */
  private static final ValueGenerator LOSS_PARTY_TYPE_GENERATOR = new SequentialTypeKeyGenerator(LossPartyType.TYPE);

  /**
   * Registers the two shared generators for primary coverage and claim order, so even a bare
   * builder fills those properties. withPrimaryCoverage, withCoverageSubtypeAndRelatedFields,
   * withClaimOrder, withNextClaimOrder and removeClaimOrderPopulator all work on these same
   * property keys.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ExposureBuilder() {
    super(Exposure.TYPE.get());
    set(Exposure.PRIMARYCOVERAGE_PROP.get(), COVERAGE_TYPE_GENERATOR);
    set(Exposure.CLAIMORDER_PROP.get(), CLAIM_ORDER_GENERATOR);
  }
  
  /**
   * Returns the LossPartyType with code "insured". withAppropriateClaimantType and
   * withClaimantAndRelatedFields compare the exposure's loss party against it to choose an insured
   * claimant and claimant type.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static LossPartyType getFirstParty() {
    return LossPartyType.getTypeKey("insured");
  }
  
  /**
   * Returns the LossPartyType with code "third_party", the only other value those two populators
   * accept; any other loss party, or none, makes them throw.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static LossPartyType getThirdParty() {
    return LossPartyType.getTypeKey("third_party");
  }

  /**
   * Bare starting point with only the exposure type populator; no claim, state, coverage subtype
   * or incident is configured here.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder bodilyInjuryDamage() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("BodilyInjuryDamage"));
  }

  /**
   * Complete bodily injury exposure on an existing or new auto claim. onClaim gets false for both
   * flags because the order and assignment come from withNextClaimOrder and withClaimAssignment,
   * which need the claim to be linked before they run. The default claim-order generator is
   * removed first, so the order is derived from the claim's exposures; with siblings at orders 1
   * and 2 the new exposure gets 3.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyBodilyInjuryDamage() {
    return ExposureBuilder.bodilyInjuryDamage()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM, false, false)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(InjuryIncidentBuilder.uiReadyInjuryIncident());
  }

  /**
   * Wraps the concrete claim with wrapBean and delegates to the generator overload, which then
   * uses the first party as loss party.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyBodilyInjuryDamage(Claim claim) {
    return uiReadyBodilyInjuryDamage(wrapBean(claim));
  }

  /**
   * Delegates with the first party ("insured") as the loss party.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyBodilyInjuryDamage(ValueGenerator<? extends Claim> claim) {
    return ExposureBuilder.uiReadyBodilyInjuryDamage(claim, getFirstParty());
  }

  /**
   * Null-tolerant variant: a null claim is replaced by a fresh ClaimBuilder.uiReadyAuto()
   * generator and a null loss party by the first party. It passes true for both onClaim flags, so
   * the claim populator copies assignment and sets the order to claim.getMaxClaimOrder() + 1. It
   * keeps the constructor's claim-order generator and adds no withNextClaimOrder or
   * withClaimAssignment step.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyBodilyInjuryDamage(ValueGenerator<? extends Claim> claim, LossPartyType lossPartyType) {
    return ExposureBuilder.bodilyInjuryDamage()
        .onClaim(claim != null ? claim : ClaimBuilder.uiReadyAuto(), true, true)
        .open()
        .withLossParty(lossPartyType != null ? lossPartyType : getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(InjuryIncidentBuilder.uiReadyInjuryIncident());
  }
  
  /**
   * MedPay counterpart of the bodily injury set-up, but onClaim is also told to copy assignment
   * and set the order. withNextClaimOrder only acts when the order is still null at the time it
   * runs, so it serves as a fallback here.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyMedPay() {
    return ExposureBuilder.medPay()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM, true, true)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(InjuryIncidentBuilder.uiReadyInjuryIncident());
  }
    
  /**
   * Workers' comp injury exposure marked as third party. No claimant populator is added, so no
   * claimant is set by this chain.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyMedicalDetails() {
    return ExposureBuilder.medicalDetails()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_WORKERS_COMP_CLAIM, true, true)
        .open()
        .withLossParty(getThirdParty())
        .withCoverageSubtypeAndRelatedFields()
        .withIncident(InjuryIncidentBuilder.uiReadyInjuryIncident());
  }

  /**
   * Same chain as uiReadyMedicalDetails with the LostWages exposure type in place of
   * WCInjuryDamage.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyTimeLoss() {
    return ExposureBuilder.timeLoss()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_WORKERS_COMP_CLAIM, true, true)
        .open()
        .withLossParty(getThirdParty())
        .withCoverageSubtypeAndRelatedFields()
        .withIncident(InjuryIncidentBuilder.uiReadyInjuryIncident());
  }
  
  /**
   * Workers' comp employer liability exposure. Besides linking the claim, it switches the claim's
   * employer-liability work-comp property on, and that step throws if the claim is not linked when
   * it runs. It attaches a plain UI-ready incident rather than an injury incident.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyEmployerLiability() {
    return ExposureBuilder.employerLiability()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_WORKERS_COMP_CLAIM, true, true)
        .setClaimEmployerLiabilityToTrue()
        .open()
        .withLossParty(getThirdParty())
        .withCoverageSubtypeAndRelatedFields()
        .withIncident(IncidentBuilder.uiReadyIncident());
  }
  
  /**
   * Vehicle damage counterpart of uiReadyBodilyInjuryDamage(): the same claim-order and assignment
   * handling on an auto claim, with a UI-ready vehicle incident.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyVehicleDamage() {
    return ExposureBuilder.vehicleDamage()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM, false, false)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(VehicleIncidentBuilder.uiReadyVehicleIncident());
  }
  
  /**
   * Bare builder whose only populator sets the LostWages exposure type.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder timeLoss() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("LostWages"));
  }
  
  /**
   * Bare builder with the WCInjuryDamage exposure type, used by uiReadyMedicalDetails.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder medicalDetails() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("WCInjuryDamage"));
  }

  /**
   * Bare builder with the PIPDamages exposure type, used by uiReadyPIPDamages.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder pipDamages() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("PIPDamages"));
  }
  
  /**
   * PIP damages exposure on an auto claim. It also attaches new and prior employment data, each
   * built by a default EmploymentDataBuilder. onClaim sets the order, so withNextClaimOrder acts
   * only if the order is still null.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyPIPDamages() {
    return ExposureBuilder.pipDamages()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM, true, true)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(InjuryIncidentBuilder.uiReadyInjuryIncident())
        .withNewEmpData(new EmploymentDataBuilder())
        .withPriorEmpData(new EmploymentDataBuilder());
  }
  
  /**
   * Personal property exposure on a property claim. The incident is a mobile property incident
   * given a description and "minor" severity inline, rather than one from a uiReady incident
   * factory.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyPersonalPropertyDamage() {
    return ExposureBuilder.personalPropertyDamage()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_PROPERTY_CLAIM, true, true)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withFirstParty()
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(new MobilePropertyIncidentBuilder()
            .withDescription()
            .withSeverity(SeverityType.getTypeKey("minor")));
  }
  
  /**
   * Property damage exposure with a caller-chosen loss party. The claimant populators throw unless
   * it is the first or third party, so null or any other value fails when the exposure is built.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyPropertyDamage(LossPartyType lossPartyType) {
    return ExposureBuilder.propertyDamage()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_PROPERTY_CLAIM, true, true)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(lossPartyType)
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(FixedPropertyIncidentBuilder.uiReadyFixedPropertyIncident());
  }
  
  /**
   * Baggage exposure on an existing or new travel claim with a trip. It uses the same claim-order
   * and assignment handling as uiReadyBodilyInjuryDamage() and a UI-ready baggage incident.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyBaggage() {
    return baggage()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_TRAVEL_CLAIM_WITH_TRIP_RU, false, false)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(BaggageIncidentBuilder.uiReadyBaggageIncident());
  }
  
  /**
   * Contents exposure on an existing or new homeowners claim, with the same claim-order and
   * assignment handling and a UI-ready property contents incident.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyContent() {
    return content()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_HOMEOWNERS_CLAIM, false, false)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(PropertyContentsIncidentBuilder.uiReadyPropertyContentsIncident());
  }
  
  /**
   * Living expenses exposure on a homeowners claim, set up like uiReadyContent but with a living
   * expenses incident.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyLivingExpenses() {
    return livingExpenses()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_HOMEOWNERS_CLAIM, false, false)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(LivingExpensesIncidentBuilder.uiReadyLivingExpensesIncident());
  }
  
  /**
   * Loss-of-use exposure on a property claim, with a UI-ready property incident.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyLossOfUseDamages() {
    return lossOfUseDamage()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_PROPERTY_CLAIM, false, false)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(PropertyIncidentBuilder.uiReadyPropertyIncident());
  }

  /**
   * Other-structure exposure on a homeowners claim, with a UI-ready other-structure incident.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyOtherStructure() {
    return otherStructure()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_HOMEOWNERS_CLAIM, false, false)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(OtherStructureIncidentBuilder.uiReadyOtherStructureIncident());
  }
  
  /**
   * Dwelling exposure on a homeowners claim, with a UI-ready dwelling incident.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyDwelling() {
    return dwelling()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_HOMEOWNERS_CLAIM, false, false)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(DwellingIncidentBuilder.uiReadyDwellingIncident());
  }

  /**
   * Trip cancellation or delay exposure on a travel claim with a trip, with a UI-ready trip
   * incident.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder uiReadyTripCancellationOrDelay() {
    return tripCancellationOrDelay()
        .removeClaimOrderPopulator()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_TRAVEL_CLAIM_WITH_TRIP_RU, false, false)
        .open()
        .withNextClaimOrder()
        .withClaimAssignment()
        .withLossParty(getFirstParty())
        .withCoverageSubtypeAndRelatedFields()
        .withClaimantAndRelatedFields()
        .withIncident(TripIncidentBuilder.uiReadyTripIncident());
  }

  /**
   * Bare builders follow, each adding only the exposure-type populator for one type-key code.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder lossOfUseDamage() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("LossOfUseDamage"));
  }
  
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder personalPropertyDamage() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("PersonalPropertyDamage"));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder propertyDamage() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("PropertyDamage"));
  }
  
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder vehicleDamage() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("VehicleDamage"));
  }
  
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder employerLiability() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("EmployerLiability"));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder generalDamage() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("GeneralDamage"));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder medPay() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("MedPay"));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder tripCancellationOrDelay() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("TripCancellationDelay"));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder towOnly() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("TowOnly"));
  }
  
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder baggage() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("Baggage"));
  }
  
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder content() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("Content"));
  }
  
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder livingExpenses() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("LivingExpenses"));
  }
  
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder otherStructure() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("OtherStructure"));
  }
  
  @Scriptable (ScriptabilityModifier.ALL)
  public static ExposureBuilder dwelling() {
    return new ExposureBuilder()
        .withExposureType(ExposureType.getTypeKey("Dwelling"));
  }

  /**
   * Sets the exposure tier as a plain property value.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withExposureTier(ExposureTier exposureTier) {
    set(Exposure.EXPOSURETIER_PROP.get(), exposureTier);
    return this;
  }

  /**
   * Registers an unkeyed populator that copies the type passed to the AbstractBeanPopulator
   * constructor into the exposure. CoverageSubtypeBeanPopulator reads this type to derive a
   * subtype, and throws if it is still null then.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withExposureType(ExposureType type) {
    addPopulator(new AbstractBeanPopulator<Exposure>(type) {
      @Override
      public void execute(Exposure bean, Object[] vals) {
        bean.setExposureType((ExposureType) vals[0]);
      }
    });
    return this;
  }

  /**
   * Wraps the concrete claim with wrapBean and delegates to the generator overload with the same
   * flags.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder onClaim(Claim claim, boolean setUpAssignmentBasedOnClaim, final boolean setUpClaimOrder) {
    return onClaim(wrapBean(claim), setUpAssignmentBasedOnClaim, setUpClaimOrder);
  }
  
  /**
   * Registers the claim populator under the CLAIM property key. A null generated claim leaves the
   * exposure untouched and skips both flags. Otherwise it links the claim and, as the flags ask,
   * sets the claim order and copies the claim's assignment.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder onClaim(ValueGenerator<? extends Claim> claim, final boolean setUpAssignmentBasedOnClaim, final boolean setUpClaimOrder) {
    addPopulator(Exposure.CLAIM_PROP.get(), new AbstractBeanPopulator<Exposure>(claim) {
      @Override
      protected void execute(Exposure exposure, Object[] vals) {
        Claim claim = (Claim) vals[0];
        if (claim != null) {
          exposure.setClaim(claim);
          if (setUpClaimOrder) {
            // The order is one past the claim's current maximum: with a maximum of 2 the exposure
            // gets 3.
            exposure.setClaimOrder(claim.getMaxClaimOrder() + 1);
          }
          if (setUpAssignmentBasedOnClaim) {
            // Status, user and group are copied together, so the exposure starts with the same
            // assignment as its claim.
            exposure.setAssignmentStatus(claim.getAssignmentStatus());
            exposure.setAssignedUser(claim.getAssignedUser());
            exposure.setAssignedGroup(claim.getAssignedGroup());
          }
        }
      }
    });
    return this;
  }

  /**
   * Defaults setUpClaimOrder to false.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder onClaim(Claim claim, boolean setUpAssignmentBasedOnClaim) {
    return onClaim(claim, setUpAssignmentBasedOnClaim, false);
  }

  /**
   * Links the claim with neither the claim order nor the assignment derived from it.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder onClaim(Claim claim) {
    return onClaim(claim, false, false);
  }

  /**
   * Sets the public ID through an unkeyed populator rather than a property key.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPublicID(String publicID) {
    addPopulator(new AbstractBeanPopulator<Exposure>(publicID) {
      public void execute(Exposure exposure, Object[] vals) {
        exposure.setPublicID((String) vals[0]);
      }
    });
    return this;
  }

  /**
   * Plain property setters follow for coverage info, primary coverage and coverage subtype. None
   * of them derives related fields.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withOtherCoverageInfo(String otherCoverageInfo) {
    set(Exposure.OTHERCOVERAGEINFO_PROP.get(), otherCoverageInfo);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPrimaryCoverage(CoverageType type) {
    set(Exposure.PRIMARYCOVERAGE_PROP.get(), type);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withCoverageSubType(CoverageSubtype subtype) {
    set(Exposure.COVERAGESUBTYPE_PROP.get(), subtype);
    return this;
  }

  /**
   * Registers CoverageSubtypeBeanPopulator with the given subtype under the coverage-subtype key.
   * When it runs, it also sets the matching primary coverage and, if still empty, the loss party.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withCoverageSubtypeAndRelatedFields(CoverageSubtype coverageSubtype) {
    addPopulator(Exposure.COVERAGESUBTYPE_PROP.get(), new CoverageSubtypeBeanPopulator(coverageSubtype));
    return this;
  }

  /**
   * Passes null, so the subtype is derived at run time from the exposure type and loss party.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withCoverageSubtypeAndRelatedFields() {
    addPopulator(Exposure.COVERAGESUBTYPE_PROP.get(), new CoverageSubtypeBeanPopulator(null));
    return this;
  }

  /**
   * Wraps with ExistingBean.wrap and sets the coverage property through the generator overload.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withCoverage(Coverage coverage) {
   return withCoverage(ExistingBean.wrap(coverage));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withCoverage(ValueGenerator<Coverage> coverageGenerator) {
    set(Exposure.COVERAGE_PROP.get(), coverageGenerator);
    return this;
  }

  /**
   * Loss party comes from the shared LOSS_PARTY_TYPE_GENERATOR rather than a fixed party. The
   * claimant populators accept only the first or third party.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withUniqueLossParty() {
    set(Exposure.LOSSPARTY_PROP.get(), LOSS_PARTY_TYPE_GENERATOR);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withState(ExposureState state) {
    set(Exposure.STATE_PROP.get(), state);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withStrategy(ClaimStrategy strategy) {
    set(Exposure.STRATEGY_PROP.get(), strategy);
    return this;
  }
  
  /**
   * Shortcut for withState with the open state.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder open() {
    return withState(ExposureState.TC_OPEN.get());
  }
  
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder draft() {
    return withState(ExposureState.TC_DRAFT.get());
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder closed() {
    return withState(ExposureState.TC_CLOSED.get());
  }

  /**
   * Sets both the closed state and a close date; the closed outcome is left to withClosedOutcome.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder closedWithCloseDate(Date date) {
    closed();
    set(Exposure.CLOSEDATE_PROP.get(), date);
    return this;
  }

  /**
   * The date is read from the platform system clock when this method is called, not when the
   * exposure is later built.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder closedNow() {
    return closedWithCloseDate(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * Sets only the close date, leaving the state as configured elsewhere.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClosedDate(Date date) {
    set(Exposure.CLOSEDATE_PROP.get(), date);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClosedOutcome(ExposureClosedOutcomeType outcome) {
    set(Exposure.CLOSEDOUTCOME_PROP.get(), outcome);
    return this;
  }

  /**
   * Populator under the INCIDENT key that creates the incident through exposure.newIncident(). The
   * claim has to be linked first, or it throws.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withEmptyIncident() {
    addPopulator(Exposure.INCIDENT_PROP.get(), new AbstractBeanPopulator<Exposure>() {
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaim() == null) {
          throw new IllegalStateException("Must set claim on exposure before setting incident");
        }
        Incident incident = exposure.newIncident();
        // Some properties of Incident are pretty much always set -- arrange for that
        incident.setDescription("description");
        exposure.setIncident(incident);
      }
    });
    return this;
  }

  /**
   * Same as withEmptyIncident, but newIncident() must produce an InjuryIncident. Which kind it
   * produces depends on the exposure, so an exposure type with another incident kind makes the
   * populator throw.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withEmptyInjuryIncident() {
    addPopulator(Exposure.INCIDENT_PROP.get(), new AbstractBeanPopulator<Exposure>() {
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaim() == null) {
          throw new IllegalStateException("Must set claim on exposure before setting incident");
        }
        Incident incident = exposure.newIncident();
        if (!(incident instanceof InjuryIncident))
          throw new IllegalStateException("injury incident type is not applicable for this exposure type");

        // Some properties of Incident are pretty much always set -- arrange for that
        InjuryIncident injuryIncident = (InjuryIncident)incident;
        injuryIncident.setDescription("injury description");
        exposure.setIncident(injuryIncident);
      }
    });
    return this;
  }

  /**
   * Casts the result of newIncident() straight to VehicleIncident, so an exposure whose incident
   * is of another kind fails with ClassCastException rather than the IllegalStateException used
   * elsewhere. The generated vehicle is set as given, even if null.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withEmptyVehicleIncident(ValueGenerator<Vehicle> vehicleBuilder) {
    addPopulator(Exposure.INCIDENT_PROP.get(), new AbstractBeanPopulator<Exposure>(vehicleBuilder) {
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaim() == null) {
          throw new IllegalStateException("Must set claim on exposure before setting incident");
        }
        VehicleIncident vehicleIncident = (VehicleIncident)exposure.newIncident();
        vehicleIncident.setDescription("vehicle description");
        vehicleIncident.setVehicle((Vehicle)vals[0]);
        exposure.setIncident(vehicleIncident);
      }
    });
    return this;
  }

  /**
   * Adds the given policy coverage to the claim's policy and sets it as the exposure's coverage.
   * The claim and its policy must already be set up.
   * */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withDeductiblePolicyCoverage(ValueGenerator<PolicyCoverage> policyCoverageBuilder) {
    // Registered under the COVERAGE key. The two guards report a missing claim or a missing policy
    // before anything is attached.
    addPopulator(Exposure.COVERAGE_PROP.get(), new AbstractBeanPopulator<Exposure>(policyCoverageBuilder) {
      @Override
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaim() == null) {
          throw new IllegalStateException("Must set claim on exposure before setting coverage");
        }
        if (exposure.getClaim().getPolicy() == null) {
          throw new IllegalStateException("Must set policy on claim before setting coverage");
        }
        Policy policy = exposure.getClaim().getPolicy();
        PolicyCoverage coverage = (PolicyCoverage)vals[0];
        // The coverage is added to the claim's policy before it is set on the exposure, so the
        // exposure points at a coverage held by that policy.
        policy.addCoverage(coverage);
        exposure.setCoverage(coverage);
      }
    });
    return this;
  }

  /**
   * Same steps as the generator overload, with the concrete coverage passed straight to the
   * populator.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withDeductiblePolicyCoverage(PolicyCoverage policyCoverage) {
    addPopulator(Exposure.COVERAGE_PROP.get(), new AbstractBeanPopulator<Exposure>(policyCoverage) {
      @Override
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaim() == null) {
          throw new IllegalStateException("Must set claim on exposure before setting coverage");
        }
        if (exposure.getClaim().getPolicy() == null) {
          throw new IllegalStateException("Must set policy on claim before setting coverage");
        }
        Policy policy = exposure.getClaim().getPolicy();
        PolicyCoverage coverage = (PolicyCoverage)vals[0];
        policy.addCoverage(coverage);
        exposure.setCoverage(coverage);
      }
    });
    return this;
  }

  /**
   * Wraps the incident with wrapBean; the generator overload sets it as a plain INCIDENT property
   * value.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withIncident(Incident incident) {
    return withIncident(wrapBean(incident));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withIncident(ValueGenerator<? extends Incident> incidentBuilder) {
    set(Exposure.INCIDENT_PROP.get(), incidentBuilder);
    return this;
  }

  /**
   * Wraps the contact with wrapBean and routes it through withContactInRole with the claimant
   * role.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClaimant(Contact claimant) {
    return withClaimant(wrapBean(claimant));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClaimant(ValueGenerator<? extends Contact> claimant) {
    // The claimant role is on the isExclusive list, so its populator key is built in exclusive
    // form, as it is for withClaimantAndRelatedFields.
    return withContactInRole(claimant, ContactRoleConstants.TC_CLAIMANT.get());
  }

  /**
   * Adds the contact to the Exposure with the given role. If the contact is a
   * constrained role and has previously been set, the existing value for that role will be replaced.
   * @param contact The contact to set
   * @param role The role to set
   * @return This builder
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withContactInRole(Contact contact, ContactRole role) {
    return withContactInRole(ExistingBean.wrap(contact), role);
  }

  /**
   * Adds a contact to the Exposure with the given role. If the contact is a
   * constrained role and has previously been set, the existing value for that role will be replaced.
   * @param contactBuilder A builder of the contact to set
   * @param role The role to set
   * @return This builder
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withContactInRole(ValueGenerator<? extends Contact> contactBuilder, ContactRole role) {
    // The key is built by createRoleId from the role and isExclusive(role), while the branch below
    // decides with exposure.isRoleConstrained instead. The two checks are independent, and either
    // can hold without the other.
    addPopulator(createRoleId(role), new AbstractBeanPopulator<Exposure>(role, contactBuilder) {
      public void execute(Exposure exposure, Object[] vals) {
        ContactRole role = (ContactRole) vals[0];
        Contact contact = (Contact) vals[1];

        // Exclusive roles replace any existing contact; other roles are added
        if (exposure.isRoleConstrained(role, RoleConstraintType.EXCLUSIVE)) {
          // Only the exclusive branch requires the claim to be linked.
          if (exposure.getClaim() == null) {
            throw new IllegalStateException("Must set claim on exposure before setting a contact/role");
          }
          exposure.setContactByRole(role, contact);
        }
        else {
          // For a non-exclusive role the contact is added alongside any already held, with no
          // claim check.
          exposure.addRole(role, contact);
        }
      }
    });
    return this;
  }

  /**
   * Sets the claimant type directly. Unlike withAppropriateClaimantType, it does not look at the
   * loss party.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClaimantType(ClaimantType claimantType) {
    set(Exposure.CLAIMANTTYPE_PROP.get(), claimantType);
    return this;
  }

  /**
   * Derives the claimant type from the loss party when the populator runs: first party gives
   * "insured", third party gives "other", and null or any other party throws. For example,
   * withThirdParty() followed by this gives claimant type "other".
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withAppropriateClaimantType() {
    addPopulator(Exposure.CLAIMANTTYPE_PROP.get(), new AbstractBeanPopulator<Exposure>() {
      @Override
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaim() == null) {
          throw new IllegalStateException("Must set claim on exposure before you call withAppropriateClaimantType");
        }
        LossPartyType lossParty = exposure.getLossParty();
        if (getFirstParty().equals(lossParty)) {
          exposure.setClaimantType(ClaimantType.getTypeKey("insured"));
        }
        else if (getThirdParty().equals(lossParty)){
          exposure.setClaimantType(ClaimantType.getTypeKey("other"));
        }
        else {
          throw new IllegalStateException("Loss party type is null or has unexpected value: " +  lossParty);
        }
      }
    });
    return this;
  }

  /**
   * Registered under the claimant role key. A first-party exposure gets the claim's insured as
   * claimant, and a third-party exposure gets a new UI-ready person. It then chains
   * withAppropriateClaimantType, so the claimant type matches. Both populators need the claim and
   * the loss party set before they run.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClaimantAndRelatedFields() {
    addPopulator(createRoleId(ContactRoleConstants.TC_CLAIMANT.get()), new AbstractBeanPopulator<Exposure>() {
      @Override
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaim() == null) {
          throw new IllegalStateException("Must set claim on exposure before you call withClaimantAndRelatedFields");
        }
        LossPartyType lossParty = exposure.getLossParty();
        if (getFirstParty().equals(lossParty)) {
          exposure.setClaimant(exposure.getClaim().getInsured());
        }
        else if (getThirdParty().equals(lossParty)){
          // The new person is created in the exposure's own bundle, so it is saved together with
          // the exposure.
          exposure.setClaimant(PersonBuilder.uiReadyPerson().create(exposure.getBundle()));
        }
        else {
          throw new IllegalStateException("Loss party type is null or has unexpected value: " +  lossParty);
        }
      }
    });
    return withAppropriateClaimantType();
  }

  /**
   * Populator that fills coverage subtype, primary coverage and, when missing, loss party from the
   * business-line configuration, deriving the subtype when none was given.
   */
  private static class CoverageSubtypeBeanPopulator extends AbstractBeanPopulator<Exposure> {
    public CoverageSubtypeBeanPopulator(CoverageSubtype coverageSubtype) {
      super(coverageSubtype);
    }

    protected void execute(Exposure exposure, Object[] vals) {
      CoverageSubtype coverageSubtype = (CoverageSubtype) vals[0];
      if (coverageSubtype == null) {
        // Derivation happens only when no subtype was passed in, so an explicit subtype is used
        // even if it does not fit the exposure type.
        coverageSubtype = getFirstCoverageSubtypeForExposureType(exposure.getExposureType(), exposure.getLossParty());
      }
      exposure.setCoverageSubType(coverageSubtype);
      // The primary coverage always follows the chosen subtype.
      exposure.setPrimaryCoverage(getMatchingCoverageType(coverageSubtype));
      // A loss party already set, for example through withLossParty, is kept. Only an empty one is
      // inferred from the subtype.
      if (exposure.getLossParty() == null) {
        exposure.setLossParty(getMatchingLossParty(coverageSubtype));
      }
    }

    /**
     * Walks the subtypes configured for the exposure type in list order and returns the first
     * whose category matches the loss party; with no loss party the first entry wins. For a list
     * [A, B] and a loss party whose category includes only B, the result is B. An empty list or no
     * match throws.
     */
    private CoverageSubtype getFirstCoverageSubtypeForExposureType(ExposureType exposureType, LossPartyType lossParty) {
      if (exposureType == null) {
        throw new IllegalStateException("Cannot deduce coverage subtype because exposure type is null");
      }

      // The configured subtypes for this exposure type.
      List coverageSubtypes = CCDependencies.getBusinessLineConfiguration().getCoverageSubtypeToExposureType().getList(exposureType, false);
      CoverageSubtype result = null;
      for (Object coverageSubtypeObject : coverageSubtypes) {
        CoverageSubtype coverageSubtype = (CoverageSubtype) coverageSubtypeObject;
        if (lossParty == null || lossParty.hasCategory(coverageSubtype)) {
          result = coverageSubtype;
          break;
        }
      }
      if (result == null) {
        throw new IllegalStateException("Unable to find coverage subtype for exposure type " + exposureType +
                " and loss party type " + lossParty);
      }
      return result;
    }

    /**
     * Scans every CoverageType key and returns the first whose configured subtype list contains
     * the subtype. If a subtype appeared under two types, the one scanned first would win; with no
     * match it throws.
     */
    private CoverageType getMatchingCoverageType(CoverageSubtype coverageSubtype) {
      BusinessLineTypelistRelationship.OneToMany coverageTypeToSubtype = CCDependencies.getBusinessLineConfiguration().getCoverageTypeToCoverageSubtype();
      for (CoverageType coverageType : CoverageType.TYPE.get().getTypeKeys(false)) {
        if (coverageTypeToSubtype.getList(coverageType, false).contains(coverageSubtype)) {
          return coverageType;
        }
      }
      throw new IllegalStateException("Unable to find matching coverage type for coverage subtype " + coverageSubtype);
    }

    /**
     * Returns the first LossPartyType whose category includes the subtype, and throws when none
     * does.
     */
    private LossPartyType getMatchingLossParty(CoverageSubtype coverageSubtype) {
      for (LossPartyType lossParty : LossPartyType.TYPE.get().getTypeKeys(false)) {
        if (lossParty.hasCategory(coverageSubtype)) {
          return lossParty;
        }
      }
      throw new IllegalStateException("Unable to find matching loss party type for coverage subtype " + coverageSubtype);
    }
  }

  /**
   * Plain property setter for average weekly wages.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withAverageWeeklyWages(CurrencyAmount averageWeeklyWages) {
    set(Exposure.AVERAGEWEEKLYWAGES_PROP.get(), averageWeeklyWages);
    return this;
  }

  /**
   * Registers a fixed value under the claim-order key, the same key used by the constructor's
   * generator and by withNextClaimOrder.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClaimOrder(int order) {
    set(Exposure.CLAIMORDER_PROP.get(), order);
    return this;
  }

  /**
   * Populator under the claim-order key that fills the order only if it is still null when it
   * runs. It then needs the claim to be linked, or it throws.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withNextClaimOrder() {
    addPopulator(Exposure.CLAIMORDER_PROP.get(), new AbstractBeanPopulator<Exposure>() {
      @Override
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaimOrder() == null) {
          if (exposure.getClaim() == null) {
            throw new IllegalStateException("withNextClaimOrder() can only be called after the exposure's claim has been set up");
          }
          // Starting at 0 gives the first exposure order 1. Exposures with a null order, possibly
          // including this one, are ignored: for siblings at 1, null and 4 the result is 5.
          int currentMax = 0;
          for (Exposure e : exposure.getClaim().getExposures()) {
            if (e.getClaimOrder() != null) {
              currentMax = Math.max(currentMax, e.getClaimOrder());
            }
          }
          exposure.setClaimOrder(currentMax + 1);
        }
      }
    });
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withAssignedGroup(GroupBase group) {
    set(Exposure.ASSIGNEDGROUP_PROP.get(), group);
    return this;
  }

  /**
   * Copies the group from the claim when the populator runs and throws if the claim is not linked
   * yet.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClaimAssignedGroup() {
    addPopulator(Exposure.ASSIGNEDGROUP_PROP.get(), new AbstractBeanPopulator<Exposure>() {
      @Override
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaim() == null) {
          throw new IllegalStateException("withClaimAssignedGroup() can only be used after the claim has been set up, e.g. via onClaim()");
        }
        exposure.setAssignedGroup(exposure.getClaim().getAssignedGroup());
      }
    });
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withAssignedUser(UserBase user) {
    set(Exposure.ASSIGNEDUSER_PROP.get(), user);
    return this;
  }

  /**
   * Copies the user from the claim when the populator runs and throws if the claim is not linked
   * yet.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClaimAssignedUser() {
    addPopulator(Exposure.ASSIGNEDUSER_PROP.get(), new AbstractBeanPopulator<Exposure>() {
      @Override
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaim() == null) {
          throw new IllegalStateException("withClaimAssignedUser() can only be used after the claim has been set up, e.g. via onClaim()");
        }
        exposure.setAssignedUser(exposure.getClaim().getAssignedUser());
      }
    });
    return this;
  }

  /**
   * Sets only the assignment status to assigned; user and group are left to other calls.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder assigned() {
    withAssignmentStatus(AssignmentStatus.TC_ASSIGNED.get());
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withAssignmentStatus(AssignmentStatus assignmentStatus) {
    set(Exposure.ASSIGNMENTSTATUS_PROP.get(), assignmentStatus);
    return this;
  }

  /**
   * Copies the assignment status from the claim when the populator runs and throws if the claim is
   * not linked yet.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClaimAssignmentStatus() {
    addPopulator(Exposure.ASSIGNMENTSTATUS_PROP.get(), new AbstractBeanPopulator<Exposure>() {
      @Override
      protected void execute(Exposure exposure, Object[] vals) {
        if (exposure.getClaim() == null) {
          throw new IllegalStateException("withClaimAssignmentStatus() can only be used after the claim has been set up, e.g. via onClaim()");
        }
        exposure.setAssignmentStatus(exposure.getClaim().getAssignmentStatus());
      }
    });
    return this;
  }

  /**
   * Chains the three claim-copy populators. Together they copy what onClaim's assignment flag
   * copies, but as separately keyed populators.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withClaimAssignment() {
    return withClaimAssignmentStatus().withClaimAssignedGroup().withClaimAssignedUser();
  }

  /**
   * The user is looked up by name immediately, when the builder is configured. The group is the
   * user's first group as given by CCBuilderUtil.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder assignedTo(String userName) {
    UserBase user = CCBuilderUtil.findUserByName(userName);
    return this.assigned()
            .withAssignedGroup(CCBuilderUtil.getUsersFirstGroup(user))
            .withAssignedUser(user);
  }

  /**
   * Same as the name overload for a user already in hand: status assigned, the user's first group,
   * and the user.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder assignedTo(UserBase user) {
    return this.assigned()
            .withAssignedGroup(CCBuilderUtil.getUsersFirstGroup(user))
            .withAssignedUser(user);
  }

  /**
   * Plain property setters for assignment date and the locked flag.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withAssignmentDate(Date assignmentDate) {
    set(Exposure.ASSIGNMENTDATE_PROP.get(), assignmentDate);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withLocked(boolean locked) {
    set(Exposure.LOCKED_PROP.get(), locked);
    return this;
  }

  /**
   * Wraps the transaction and adds it as an element of the transactions array, rather than as a
   * single value.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withTransaction(Transaction transaction) {
    return withTransaction(wrapBean(transaction));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withTransaction(ValueGenerator<? extends Transaction> transaction) {
    addArrayElement(Exposure.TRANSACTIONS_PROP.get(), transaction);
    return this;
  }

  /**
   * Shortcuts for the two loss parties that the claimant populators accept.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withFirstParty() {
    return this.withLossParty(getFirstParty());
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withThirdParty() {
    return this.withLossParty(getThirdParty());
  }

  /**
   * Sets the loss party read by CoverageSubtypeBeanPopulator, withAppropriateClaimantType and
   * withClaimantAndRelatedFields.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withLossParty(LossPartyType lossPartyType) {
    set(Exposure.LOSSPARTY_PROP.get(), lossPartyType);
    return this;
  }

  /**
   * Plain property setter for validation level.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withValidationLevel(ValidationLevel level) {
    set(Exposure.VALIDATIONLEVEL_PROP.get(), level);
    return this;
  }

  /**
   * Stores the ISO error message as an ExposureText entry of that text type, not as a plain
   * property.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withISOErrorMessage(String isoErrorMessage) {
    return withText(ExposureTextType.TC_ISOERRORMESSAGE.get(), isoErrorMessage);
  }

  /**
   * Plain property setter for the ISO-known flag.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withISOKnown(boolean iSOKnown) {
    set(Exposure.ISOKNOWN_PROP.get(), iSOKnown);
    return this;
  }

  /**
   * Wraps the report; the generator overload adds it as an element of the ISO match report array.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withISOMatchReport(ExposureISOMatchReport iSOMatchReport) {
    return withISOMatchReport(wrapBean(iSOMatchReport));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withISOMatchReport(ValueGenerator<? extends ExposureISOMatchReport> iSOMatchReport) {
    addArrayElement(Exposure.EXPOSUREISOMATCHREPORTS_PROP.get(), iSOMatchReport);
    return this;
  }

  /**
   * Plain property setters for ISO receive date, send date and status.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withISOReceiveDate(Date iSOReceiveDate) {
    set(Exposure.ISORECEIVEDATE_PROP.get(), iSOReceiveDate);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withISOSendDate(Date iSOSendDate) {
    set(Exposure.ISOSENDDATE_PROP.get(), iSOSendDate);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withISOStatus(ISOStatus iSOStatus) {
    set(Exposure.ISOSTATUS_PROP.get(), iSOStatus);
    return this;
  }

  /**
   * Stored as a text entry, like the other text-valued setters around it.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withObjectiveFindings(String objectiveFindings) {
    return withText(ExposureTextType.TC_OBJECTIVEFINDINGS.get(), objectiveFindings);
  }

  /**
   * Stored as a text entry of the subjective complaints type.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withSubjectiveComplaints(String subjectiveComplaints) {
    return withText(ExposureTextType.TC_SUBJECTIVECOMPLAINTS.get(), subjectiveComplaints);
  }

  /**
   * Stored as a text entry of the treatment-rendered type.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withTreatmentRenderd(String treatmentRendered) {
    return withText(ExposureTextType.TC_TREATMENTRENDERED.get(), treatmentRendered);
  }

  /**
   * Builds the entry with ExposureTextBuilder, so each call adds a separate text element rather
   * than replacing an earlier one.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withText(ExposureTextType textType, String text) {
    return this.withText(new ExposureTextBuilder().withTextType(textType).withText(text));
  }
  
  /**
   * Adds the text generator as an element of the TEXT array.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withText(ValueGenerator<? extends ExposureText> text) {
    addArrayElement(Exposure.TEXT_PROP.get(), text);
    return this;
  }

  /**
   * Wraps the period; the generator overload adds it as an element of the benefit periods array.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withBenefitPeriod(BenefitPeriod benefitPeriod) {
    return withBenefitPeriod(wrapBean(benefitPeriod));
  }

  /**
   * Plain property setter for the break-in flag.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withBreakIn(boolean breakIn) {
    set(Exposure.BREAKIN_PROP.get(), breakIn);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withBenefitPeriod(ValueGenerator<? extends BenefitPeriod> benefitPeriod) {
    addArrayElement(Exposure.BENEFITPERIODS_PROP.get(), benefitPeriod);
    return this;
  }

  /**
   * Wraps the record; the generator overload adds it as an element of the IME array.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withIMEPerformed(IMEPerformed imePerformed) {
    return withIMEPerformed(wrapBean(imePerformed));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withIMEPerformed(ValueGenerator<? extends IMEPerformed> imePerformed) {
    addArrayElement(Exposure.IMEPERFORMED_PROP.get(), imePerformed);
    return this;
  }

  /**
   * Plain property setter for the jurisdiction state.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withJurisdictionState(State jurisdictionState) {
    set(Exposure.JURISDICTIONSTATE_PROP.get(), jurisdictionState);
    return this;
  }

  /**
   * Wraps the action; the generator overload adds it as an element of the medical actions array.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withMedicalAction(MedicalAction medicalAction) {
    return withMedicalAction(wrapBean(medicalAction));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withMedicalAction(ValueGenerator<? extends MedicalAction> medicalAction) {
    addArrayElement(Exposure.MEDICALACTIONS_PROP.get(), medicalAction);
    return this;
  }

  /**
   * Wraps the data; unlike the array setters, the generator overload sets a single-valued
   * property.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withNewEmpData(EmploymentData newEmpData) {
    return withNewEmpData(wrapBean(newEmpData));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withNewEmpData(ValueGenerator<? extends EmploymentData> newEmpData) {
    set(Exposure.NEWEMPDATA_PROP.get(), newEmpData);
    return this;
  }

  /**
   * Wraps the note; the generator overload adds it as an element of the notes array.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withNote(Note note) {
    return withNote(wrapBean(note));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withNote(ValueGenerator<? extends Note> note) {
    addArrayElement(Exposure.NOTES_PROP.get(), note);
    return this;
  }

  /**
   * Plain property setter for the other-coverage flag; the details are added separately as array
   * elements.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withOtherCoverage(boolean otherCoverage) {
    set(Exposure.OTHERCOVERAGE_PROP.get(), otherCoverage);
    return this;
  }

  /**
   * Wraps the detail; the generator overload adds it as an element of the other coverage details
   * array.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withOtherCoverageDet(OtherCoverageDetail otherCoverageDetail) {
    return withOtherCoverageDet(wrapBean(otherCoverageDetail));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withOtherCoverageDet(ValueGenerator<? extends OtherCoverageDetail> otherCoverageDetail) {
    addArrayElement(Exposure.OTHERCOVERAGEDET_PROP.get(), otherCoverageDetail);
    return this;
  }

  /**
   * Prior employment data is single-valued, like the new employment data.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPriorEmpData(EmploymentData priorEmpData) {
    return withPriorEmpData(wrapBean(priorEmpData));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPriorEmpData(ValueGenerator<? extends EmploymentData> priorEmpData) {
    set(Exposure.PRIOREMPDATA_PROP.get(), priorEmpData);
    return this;
  }

  /**
   * Plain property setters for progress, security level and segment.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withProgress(ExposureProgressType progress) {
    set(Exposure.PROGRESS_PROP.get(), progress);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withSecurityLevel(ExposureSecurityType securityLevel) {
    set(Exposure.SECURITYLEVEL_PROP.get(), securityLevel);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withSegment(ClaimSegment segment) {
    set(Exposure.SEGMENT_PROP.get(), segment);
    return this;
  }

  /**
   * Wraps the settlement; the generator overload adds it as an element of the settlements array.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withSettlement(Settlement settlement) {
    return withSettlement(wrapBean(settlement));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withSettlement(ValueGenerator<? extends Settlement> settlement) {
    addArrayElement(Exposure.SETTLEMENTS_PROP.get(), settlement);
    return this;
  }

  /**
   * Like each Benefits setter below, the bean overload wraps the bean and the generator overload
   * sets one single-valued Benefits property.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withCompBenefits(Benefits compBenefits) {
    return withCompBenefits(wrapBean(compBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withCompBenefits(ValueGenerator<? extends Benefits> compBenefits) {
    set(Exposure.COMPBENEFITS_PROP.get(), compBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withDaysInWeek(DaysInWeekType daysInWeek) {
    set(Exposure.DAYSINWEEK_PROP.get(), daysInWeek);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withDeathBenefits(Benefits deathBenefits) {
    return withDeathBenefits(wrapBean(deathBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withDeathBenefits(ValueGenerator<? extends Benefits> deathBenefits) {
    set(Exposure.DEATHBENEFITS_PROP.get(), deathBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withDisBenefits(Benefits disBenefits) {
    return withDisBenefits(wrapBean(disBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withDisBenefits(ValueGenerator<? extends Benefits> disBenefits) {
    set(Exposure.DISBENEFITS_PROP.get(), disBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withLifePensionBenefits(Benefits lifePensionBenefits) {
    return withLifePensionBenefits(wrapBean(lifePensionBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withLifePensionBenefits(ValueGenerator<? extends Benefits> lifePensionBenefits) {
    set(Exposure.LIFEPENSIONBENEFITS_PROP.get(), lifePensionBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPIPDeathBenefits(Benefits pIPDeathBenefits) {
    return withPIPDeathBenefits(wrapBean(pIPDeathBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPIPDeathBenefits(ValueGenerator<? extends Benefits> pipDeathBenefits) {
    set(Exposure.PIPDEATHBENEFITS_PROP.get(), pipDeathBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPIPVocBenefits(Benefits pipVocBenefits) {
    return withPIPVocBenefits(wrapBean(pipVocBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPIPVocBenefits(ValueGenerator<? extends Benefits> pipVocBenefits) {
    set(Exposure.PIPVOCBENEFITS_PROP.get(), pipVocBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPPDBenefits(Benefits ppdBenefits) {
    return withPPDBenefits(wrapBean(ppdBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPPDBenefits(ValueGenerator<? extends Benefits> ppdBenefits) {
    set(Exposure.PPDBENEFITS_PROP.get(), ppdBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPTDBenefits(Benefits ptdBenefits) {
    return withPTDBenefits(wrapBean(ptdBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withPTDBenefits(ValueGenerator<? extends Benefits> ptdBenefits) {
    set(Exposure.PTDBENEFITS_PROP.get(), ptdBenefits);
    return this;
  }

  /**
   * Wraps the line; the generator overload adds it as an element of the reserve lines array.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withReserveLine(ReserveLine reserveLine) {
    return withReserveLine(wrapBean(reserveLine));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withReserveLine(ValueGenerator<? extends ReserveLine> reserveLine) {
    addArrayElement(Exposure.RESERVELINES_PROP.get(), reserveLine);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withRSBenefits(Benefits rsBenefits) {
    return withRSBenefits(wrapBean(rsBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withRSBenefits(ValueGenerator<? extends Benefits> rsBenefits) {
    set(Exposure.RSBENEFITS_PROP.get(), rsBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withSSDIBenefits(Benefits ssdiBenefits) {
    return withSSDIBenefits(wrapBean(ssdiBenefits));
  }

  /**
   * Besides the SSDI benefits, this sets the SS benefit flag to true, so the flag is set whenever
   * SSDI benefits are configured through this method.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withSSDIBenefits(ValueGenerator<? extends Benefits> ssdiBenefits) {
    set(Exposure.SSBENEFIT_PROP.get(), true);
    set(Exposure.SSDIBENEFITS_PROP.get(), ssdiBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withTPDBenefits(Benefits tpdBenefits) {
    return withTPDBenefits(wrapBean(tpdBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withTPDBenefits(ValueGenerator<? extends Benefits> tpdBenefits) {
    set(Exposure.TPDBENEFITS_PROP.get(), tpdBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withTTDBenefits(Benefits ttdBenefits) {
    return withTTDBenefits(wrapBean(ttdBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withTTDBenefits(ValueGenerator<? extends Benefits> ttdBenefits) {
    set(Exposure.TTDBENEFITS_PROP.get(), ttdBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withVocBenefits(Benefits vocBenefits) {
    return withVocBenefits(wrapBean(vocBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withVocBenefits(ValueGenerator<? extends Benefits> vocBenefits) {
    set(Exposure.VOCBENEFITS_PROP.get(), vocBenefits);
    return this;
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withWCBenefits(Benefits wcBenefits) {
    return withWCBenefits(wrapBean(wcBenefits));
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withWCBenefits(ValueGenerator<? extends Benefits> wcBenefits) {
    set(Exposure.WCBENEFITS_PROP.get(), wcBenefits);
    return this;
  }

  /**
   * Plain property setter for the pre-existing disability flag.
   */
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder withWCPreexDisblty(boolean wCPreexDisblty) {
    set(Exposure.WCPREEXDISBLTY_PROP.get(), wCPreexDisblty);
    return this;
  }
  
  @Scriptable (ScriptabilityModifier.ALL)
  public ExposureBuilder atAbilityToPay() {
    // Registered under a key of its own rather than a property, so it never shares a key with a
    // property populator.
    addPopulator(Integer.MAX_VALUE-1, new AbstractBeanPopulator<Exposure>(){
      // Calls verifyAbilityToPay(false) on the built exposure, so any exception from that check
      // surfaces from the build.
      protected void execute(Exposure exposure, Object[] vals) {
        exposure.verifyAbilityToPay(false);
      }
    });
    return this;
  }

  /**
   * After the inherited creation, a claim found in the builder context is linked only when the
   * exposure has none. An explicit onClaim value is therefore kept.
   */
  protected Exposure createBean(BuilderContext context) {
    Exposure exposure = super.createBean(context);
    if(exposure.getClaim() == null) {
      exposure.setClaim(CCBuilderUtil.findClaimInContext(context));
    }
    return exposure;
  }

  /**
   * Drops whatever is registered under the claim-order key, the constructor's shared generator
   * included. The uiReady chains call this before withNextClaimOrder so the order is computed from
   * the claim.
   */
  private ExposureBuilder removeClaimOrderPopulator() {
    removePopulator(Exposure.CLAIMORDER_PROP.get());
    return this;
  }

  /**
   * Builds a populator key from the role and whether the builder treats it as exclusive, so calls
   * for the same role map to the same key.
   */
  private Object createRoleId(ContactRole role) {
    return CCBuilderUtil.createContactRoleId(role, isExclusive(role));
  }

  /**
   * Thirteen role codes count as exclusive for key-building; any other role, null included, is
   * treated as non-exclusive. Each call looks up every type key by its code until one matches.
   */
  private boolean isExclusive(ContactRole role) {
    return (ContactRole.getTypeKey("claimant").equals(role) ||
            ContactRole.getTypeKey("supervisor").equals(role) ||
            ContactRole.getTypeKey("altcontact").equals(role) ||
            ContactRole.getTypeKey("casemgmtco").equals(role) ||
            ContactRole.getTypeKey("casemgr").equals(role) ||
            ContactRole.getTypeKey("PrimaryDoctor").equals(role) ||
            ContactRole.getTypeKey("FirstIntakeDoctor").equals(role) ||
            ContactRole.getTypeKey("disbenprovider").equals(role) ||
            ContactRole.getTypeKey("employer").equals(role) ||
            ContactRole.getTypeKey("hospital").equals(role) ||
            ContactRole.getTypeKey("wccarrier").equals(role) ||
            ContactRole.getTypeKey("plaintiffs").equals(role) ||
            ContactRole.getTypeKey("LawEnfcAgcy").equals(role));
  }
  
  /**
   * Unkeyed populator that sets the claim's employer-liability work-comp property to true by
   * property name. It throws when the claim is not linked by the time it runs.
   */
  private ExposureBuilder setClaimEmployerLiabilityToTrue() {
    addPopulator(new AbstractBeanPopulator<Exposure>() {
      @Override
      protected void execute(Exposure exposure, Object[] vals) {
        Claim claim = exposure.getClaim();
        if (claim == null) {
          throw new IllegalStateException("setClaimEmployerLiabilityToTrue called before onClaim");
        }
        claim.setClaimWorkCompProperty(ClaimWorkComp.EMPLOYERLIABILITY_PROP.get().getName(), true);
      }
    });
    return this;
  }
}
