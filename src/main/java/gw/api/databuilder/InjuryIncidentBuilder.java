/*
 * Builds InjuryIncident test entities by recording property values, array elements and populators
 * that the base builder applies when the bean is created. The injured contact can be filled in two
 * places: createBean uses the parent claim or exposure, and the PopulateAppropriateInjured
 * populator runs later and fills the role only if it is still empty. Populators run in the order
 * they were added, so onClaim moves that populator behind the claim populator.
 * withAppropriateDetailedInjuryType likewise needs the general injury type to be set by an earlier
 * step.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.BodyPartDetails;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.InjuryDiagnosis;
import com.elnovio.cc.domain.exposure.InjuryIncident;
import com.elnovio.cc.domain.exposure.tl.DetailedInjuryType;
import com.elnovio.cc.domain.exposure.tl.DisabledDueToAccident;
import com.elnovio.cc.domain.exposure.tl.InjuryType;
import com.elnovio.cc.domain.exposure.tl.MedicalTreatmentType;
import com.elnovio.commons.entity.Bean;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.domain.contact.tl.ContactRole;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

import java.math.BigDecimal;

public class InjuryIncidentBuilder extends IncidentBuilderBase<InjuryIncident, InjuryIncidentBuilder> {

  /**
   * One static generator shared by every builder instance, so its state carries over from one
   * builder to the next; withGeneralInjuryType() hands it over unresolved, and a value is drawn
   * only when a bean is built.
   */
  private static final ValueGenerator INJURY_TYPE_GENERATOR = new SequentialTypeKeyGenerator(InjuryType.TYPE);
  /**
   * Identity-only key for the primary body part populator: a fresh Object equals no property key,
   * so it cannot clash with them.
   */
  private static final Object PRIMARY_BODY_PART_ID = new Object();

  public InjuryIncidentBuilder() {
    super(InjuryIncident.TYPE.get());
  }

  /**
   * Order matters in this chain: withGeneralInjuryType() must come before
   * withAppropriateDetailedInjuryType(), whose populator reads the general type. Here onClaim runs
   * before withAppropriateInjured, so the injured populator is already added after the claim.
   */
  public static InjuryIncidentBuilder uiReadyInjuryIncident() {
    return new InjuryIncidentBuilder()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM)
        .withAppropriateInjured()
        .withDescription()
        .withPrimaryBodyPart(BodyPartDetailsBuilder.uiReadyDetails())
        .withGeneralInjuryType()
        .withAppropriateDetailedInjuryType();
  }

  /**
   * Appends a generated body part to the body parts array, just as withBodyPart(ValueGenerator)
   * does; repeated calls add more elements.
   */
  public InjuryIncidentBuilder addBodyPartDetails(ValueGenerator<BodyPartDetails> builder) {
    addArrayElement(InjuryIncident.BODYPARTS_PROP.get(), builder);
    return this;
  }

  public InjuryIncidentBuilder claimInjuryIncident(){
    set(InjuryIncident.CLAIMINCIDENT_PROP.get(), true);
    return this;
  }

  public InjuryIncidentBuilder withGeneralInjuryType(InjuryType injuryType){
    set(InjuryIncident.GENERALINJURYTYPE_PROP.get(), injuryType);
    return this;
  }

  public InjuryIncidentBuilder withGeneralInjuryType() {
    set(InjuryIncident.GENERALINJURYTYPE_PROP.get(), INJURY_TYPE_GENERATOR);
    return this;
  }

  public InjuryIncidentBuilder withDetailedInjuryType(DetailedInjuryType detailedInjuryType){
    set(InjuryIncident.DETAILEDINJURYTYPE_PROP.get(), detailedInjuryType);
    return this;
  }

  /**
   * The populator, keyed by the detailed-type property, reads the general type already on the
   * incident and picks the first detailed typekey whose category includes it. For example, if the
   * general type is X and the typelist holds A (category Y), B (category X) and C (category X), B
   * is chosen.
   */
  public InjuryIncidentBuilder withAppropriateDetailedInjuryType() {
    addPopulator(InjuryIncident.DETAILEDINJURYTYPE_PROP.get(), new AbstractBeanPopulator<InjuryIncident>() {
      @Override
      protected void execute(InjuryIncident injuryIncident, Object[] vals) {
        InjuryType injuryType = injuryIncident.getGeneralInjuryType();
        // A null general type means no earlier step set it, so the lookup has nothing to match
        // against.
        if (injuryType == null) {
          throw new IllegalStateException("Must call withGeneralInjuryType() before calling withAppropriateDetailedInjuryType");
        }
        for (DetailedInjuryType detailedInjuryType : DetailedInjuryType.TYPE.get().getTypeKeys(false)) {
          if (detailedInjuryType.hasCategory(injuryType)) {
            injuryIncident.setDetailedInjuryType(detailedInjuryType);
            // The first match wins; later typekeys with the same category are ignored.
            break;
          }
        }
        // Reached when no typekey in the list carries the general type as a category.
        if (injuryIncident.getDetailedInjuryType() == null) {
          throw new IllegalStateException("Could not find appropriate detailed injury type for injury type " + injuryType);
        }
      }
    });
    return this;
  }

  public InjuryIncidentBuilder withInjured(Person injured) {
    return withInjured(wrapBean(injured));
  }

  public InjuryIncidentBuilder withClaimIncident(boolean claimIncident){
    set(InjuryIncident.CLAIMINCIDENT_PROP.get(), claimIncident);
    return this;
  }

  /**
   * Assigns the generated person to the "injured" contact role through the base role mechanism.
   */
  public InjuryIncidentBuilder withInjured(ValueGenerator<? extends Person> injured) {
    return withContactInRole(injured, getInjuredRole());
  }

  public static ContactRole getInjuredRole() {
    // Looks up the typekey by its code on every call rather than caching it.
    return ContactRole.getTypeKey("injured");
  }

  public InjuryIncidentBuilder withAppropriateInjured() {
    // Registered under the injured role's id; useAppropriateInjured() later detects this mode by
    // the populator's class.
    addPopulator(createInjuredId(), new PopulateAppropriateInjured());
    return this;
  }

  public InjuryIncidentBuilder withLostWages(boolean lostWages){
    set(InjuryIncident.LOSTWAGES_PROP.get(), lostWages);
    return this;
  }

  public InjuryIncidentBuilder withMedicalTreatmentType(MedicalTreatmentType medicalTreatmentType){
    set(InjuryIncident.MEDICALTREATMENTTYPE_PROP.get(), medicalTreatmentType);
    return this;
  }

  public InjuryIncidentBuilder withPrimaryBodyPart(BodyPartDetails bodyPart){
    return withPrimaryBodyPart(wrapBean(bodyPart));
  }

  public InjuryIncidentBuilder withPrimaryBodyPart(ValueGenerator<BodyPartDetails> bodyPartBuilder){
    // The body part generator is the populator's input, so vals[0] holds the generated
    // BodyPartDetails.
    addPopulator(PRIMARY_BODY_PART_ID, new AbstractBeanPopulator<InjuryIncident>(bodyPartBuilder) {
      public void execute(InjuryIncident incident, Object[] vals) {
        BodyPartDetails bodyPartDetails = (BodyPartDetails)vals[0];
        // Both sides of the link are set: the incident points to its first body part, and the body
        // part points back to the incident.
        incident.setFirstBodyPart(bodyPartDetails);
        bodyPartDetails.setIncident(incident);
      }
    });
    return this;
  }

  public InjuryIncidentBuilder withBodyPart(BodyPartDetails bodyPart){
    return withBodyPart(wrapBean(bodyPart));
  }

  public InjuryIncidentBuilder withBodyPart(ValueGenerator<? extends BodyPartDetails> bodyPart){
    addArrayElement(InjuryIncident.BODYPARTS_PROP.get(), bodyPart);
    return this;
  }

  public InjuryIncidentBuilder withAmbulanceUsed(Boolean ambulanceUsed) {
    set(InjuryIncident.AMBULANCEUSED_PROP.get(), ambulanceUsed);
    return this;
  }

  public InjuryIncidentBuilder withDisabledDueToAccident(DisabledDueToAccident disabledDueToAccident) {
    set(InjuryIncident.DISABLEDDUETOACCIDENT_PROP.get(), disabledDueToAccident);
    return this;
  }

  @Override
  public InjuryIncidentBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    super.onClaim(claim);
    // Re-add the appropriate-injured populator so that it comes after the claim populator.
    if (useAppropriateInjured()) {
      Object id = createInjuredId();
      BeanPopulator<? super InjuryIncident> populator = getPopulator(id);
      removePopulator(id);
      addPopulator(id, populator);
    }
    return this;
  }

  @Override
  protected InjuryIncident createBean(BuilderContext context) {
    InjuryIncident incident = super.createBean(context);
    if (useAppropriateInjured()) {      
      Bean bean = context.getParentBean();
      Person injured = null;
      if (bean instanceof Claim) {
        injured = getPrimaryPersonFromClaim((Claim)bean);
      } else if (bean instanceof Exposure) {        
        injured = getPrimaryPersonFromExposure((Exposure)bean);
      } else if (getPopulator(InjuryIncident.CLAIM_PROP.get()) == null) {
        throw new IllegalStateException("Cannot set injured role, no associated claim or exposure");        
      } 
      // A null primary person leaves the role empty, so the later populator creates a person
      // instead.
      if (injured != null) {
        incident.setContactByRole(getInjuredRole(), injured);
      }
    }
    return incident;
  }
  /**
   * Boxed overload for scripts; unlike the primitive version it can pass null.
   */
  @Scriptable(ALL)
  public InjuryIncidentBuilder withClaimIncident(Boolean claimIncident){
    set(InjuryIncident.CLAIMINCIDENT_PROP.get(), claimIncident);
    return this;
  }
  @Scriptable(ALL)
  public InjuryIncidentBuilder withImpairment(BigDecimal impairment){
    set(InjuryIncident.IMPAIRMENT_PROP.get(), impairment);
    return this;
  }
  @Scriptable(ALL)
  public InjuryIncidentBuilder withInjuryDiagnose(InjuryDiagnosis injuryDiagnose){
    return withInjuryDiagnose(wrapBean(injuryDiagnose));
  }
  /**
   * Appends to the injury diagnoses array; each call adds one more diagnosis.
   */
  @Scriptable(ALL)
  public InjuryIncidentBuilder withInjuryDiagnose(ValueGenerator<? extends InjuryDiagnosis> injuryDiagnose){
    addArrayElement(InjuryIncident.INJURYDIAGNOSES_PROP.get(), injuryDiagnose);
    return this;
  }

  @Scriptable(ALL)
  public InjuryIncidentBuilder withLostWages(Boolean lostWages){
   set(InjuryIncident.LOSTWAGES_PROP.get(), lostWages);
   return this;    
  }

  private boolean useAppropriateInjured() {
    // True only when the populator under the injured role id is this class. It is false when
    // nothing is registered there or when another populator holds that key.
    return getPopulator(createInjuredId()) instanceof PopulateAppropriateInjured;
  }

  private Object createInjuredId() {
    // The key comes from the injured role, so withAppropriateInjured, onClaim and
    // useAppropriateInjured all address the same populator slot.
    return createRoleId(getInjuredRole());
  }

  /**
   * Inner (non-static) class, so it calls the outer builder's helpers. It does nothing if
   * createBean or an explicit withInjured already filled the role.
   */
  private class PopulateAppropriateInjured extends AbstractBeanPopulator<InjuryIncident> {
    private PopulateAppropriateInjured() {
    }

    protected void execute(InjuryIncident incident, Object[] vals) {
      if (incident.getContactByRole(getInjuredRole()) == null) {
        Claim claim = incident.getClaim();
        if (claim == null) {
          throw new IllegalStateException("Please call withAppropriateInjured() after setting the claim either by" +
              " using onClaim() or by creating the incident as part of a claim/exposure");
        }
        // Prefers the claim's primary person; if there is none, it creates a UI-ready person in
        // the incident's own bundle so both are committed together.
        Person injured = getPrimaryPersonFromClaim(claim);
        if (injured == null) {
          injured = PersonBuilder.uiReadyPerson().create(incident.getBundle());
        }
        incident.setContactByRole(getInjuredRole(), injured);
      }
    }
  }
}
