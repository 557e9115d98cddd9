/*
 * Configures a TripAccommodation entity for tests and scripts through chained calls. Each call
 * records a value or ValueGenerator for one property and returns the same builder. Each
 * bean-taking overload wraps its argument with wrapBean and hands it to the ValueGenerator
 * overload, so both forms reach the same set or addArrayElement call. Expense fields shared with
 * segments go through TripExpenseDelegate dynamic properties resolved for the TripAccommodation
 * type. Cancellation fields, property name, address and the incident and segment links use
 * TripAccommodation's own properties. uiReadyTripAccommodation returns a preset chain that callers
 * can keep extending.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.contact.Address;
import com.elnovio.cc.domain.exposure.AddnlTripAccommodation;
import com.elnovio.cc.domain.exposure.TripAccommodation;
import com.elnovio.cc.domain.exposure.TripExpenseDelegate;
import com.elnovio.cc.domain.exposure.TripIncident;
import com.elnovio.cc.domain.exposure.TripSegment;
import com.elnovio.cc.domain.exposure.tl.AssessmentAction;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class TripAccommodationBuilder extends CCDataBuilder<TripAccommodation, TripAccommodationBuilder> {

  /**
   * Static, so every TripAccommodationBuilder shares this one generator instance rather than each
   * builder holding its own. withUniquePropertyName hands the generator itself to set in place of
   * a fixed string.
   */
  private static final ValueGenerator<String> PROPERTY_NAME_GENERATOR = SequentialStringGenerator.withPrefix("Accommodation ");

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder() {
    // Passes the TripAccommodation entity type to the base builder, which ties this builder to
    // that kind of bean.
    super(TripAccommodation.TYPE.get());
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public static TripAccommodationBuilder uiReadyTripAccommodation() {
    // Links to whatever CCBuilderUtil.EXISTING_OR_NEW_TRIP_INCIDENT yields, takes the property
    // name from the shared generator, attaches a uiReadyUSA address and sets cancel-only to false.
    // Callers can chain further with-calls on the returned builder to change any of these.
    return new TripAccommodationBuilder()
        .onTripIncident(CCBuilderUtil.EXISTING_OR_NEW_TRIP_INCIDENT)
        .withUniquePropertyName()
        .withAddress(AddressBuilder.uiReadyUSA())
        .withAccommodationCancelOnly(false);
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withAccommodationCancelOnly(boolean accommodationCancelOnly) {
    set(TripAccommodation.CANCELONLY_PROP.get(), accommodationCancelOnly);
    return this;
  }

  /**
   * Wraps the concrete bean so it can travel the same ValueGenerator path as a generated value.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withAddnlTripAccommodation(AddnlTripAccommodation addnlTripAccommodation) {
    return withAddnlTripAccommodation(wrapBean(addnlTripAccommodation));
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withAddnlTripAccommodation(ValueGenerator<? extends AddnlTripAccommodation> addnlTripAccommodation) {
    // Uses addArrayElement rather than set, so each call registers another element of the
    // additional-accommodations array instead of targeting a single-valued property.
    addArrayElement(TripAccommodation.ADDNLTRIPACCOMMODATIONS_PROP.get(), addnlTripAccommodation);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withAddress(Address address) {
    return withAddress(wrapBean(address));
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withAddress(ValueGenerator<? extends Address> address) {
    set(TripAccommodation.ADDRESS_PROP.get(), address);
    return this;
  }

  /**
   * Agent fees are a TripExpenseDelegate field, and its dynamic property is looked up for the
   * TripAccommodation type so the value is recorded against this entity. The other delegate-based
   * setters below follow the same pattern.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withAgentFees(CurrencyAmount agentFees) {
    set(TripExpenseDelegate.AGENTFEES_DYNPROP.get(TripAccommodation.TYPE.get()), agentFees);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withAssessment(AssessmentAction assessment) {
    set(TripExpenseDelegate.ASSESSMENT_DYNPROP.get(TripAccommodation.TYPE.get()), assessment);
    return this;
  }

  /**
   * Unlike agent, other and paid amounts, cancellation fees use TripAccommodation's own property
   * and not the delegate.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withCancellationFees(CurrencyAmount cancellationFees) {
    set(TripAccommodation.CANCELLATIONFEES_PROP.get(), cancellationFees);
    return this;
  }

  /**
   * The checkin date becomes the delegate's start date, and withEndDate stores checkout as its end
   * date. Nothing here checks that one comes before the other.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withStartDate(Date checkin) {
    set(TripExpenseDelegate.STARTDATE_DYNPROP.get(TripAccommodation.TYPE.get()), checkin);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withEndDate(Date checkout) {
    set(TripExpenseDelegate.ENDDATE_DYNPROP.get(TripAccommodation.TYPE.get()), checkout);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withOtherFees(CurrencyAmount otherFees) {
    set(TripExpenseDelegate.OTHERFEES_DYNPROP.get(TripAccommodation.TYPE.get()), otherFees);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withPaidAmount(CurrencyAmount paidAmount) {
    set(TripExpenseDelegate.PAIDAMOUNT_DYNPROP.get(TripAccommodation.TYPE.get()), paidAmount);
    return this;
  }

  /**
   * Writes the same PROPERTYNAME property as withUniquePropertyName, using a fixed string instead
   * of the shared generator, so the two are alternatives.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withPropertyName(String propertyName) {
    set(TripAccommodation.PROPERTYNAME_PROP.get(), propertyName);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withUniquePropertyName() {
    set(TripAccommodation.PROPERTYNAME_PROP.get(), PROPERTY_NAME_GENERATOR);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withReasonForCancellation(String reasonForCancellation) {
    set(TripAccommodation.REASONFORCANCELLATION_PROP.get(), reasonForCancellation);
    return this;
  }

  /**
   * The denial reason is a delegate field, while the cancellation reason above is
   * TripAccommodation's own property.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withReasonForDenial(String reasonForDenial) {
    set(TripExpenseDelegate.REASONFORDENIAL_DYNPROP.get(TripAccommodation.TYPE.get()), reasonForDenial);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder onTripIncident(TripIncident tripIncident) {
    return onTripIncident(wrapBean(tripIncident));
  }

  /**
   * Sets the single incident reference on the accommodation.
   * TripIncidentBuilder.withTripAccommodation instead adds to the incident's accommodations array,
   * and neither call here invokes the other.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder onTripIncident(ValueGenerator<? extends TripIncident> tripIncident) {
    set(TripAccommodation.TRIPINCIDENT_PROP.get(), tripIncident);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withTripSegment(TripSegment tripSegment) {
    return withTripSegment(wrapBean(tripSegment));
  }

  /**
   * A single segment reference set with set, whereas TripIncidentBuilder adds segments as array
   * elements.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripAccommodationBuilder withTripSegment(ValueGenerator<? extends TripSegment> tripSegment) {
    set(TripAccommodation.TRIPSEGMENT_PROP.get(), tripSegment);
    return this;
  }

}
