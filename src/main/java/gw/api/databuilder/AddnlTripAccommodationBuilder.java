/*
 * Configures AddnlTripAccommodation beans through a fluent builder whose methods record property
 * values with the inherited set and return the builder for chaining. Properties that belong to the
 * entity use its _PROP constants. The expense fields (fees, assessment, dates, paid amount, denial
 * reason) are looked up as TripExpenseDelegate dynamic properties resolved for the
 * AddnlTripAccommodation type. uiReadyAdditionalTripAccommodation supplies a trip accommodation, a
 * US address and a generated property name.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.contact.Address;
import com.elnovio.cc.domain.exposure.AddnlTripAccommodation;
import com.elnovio.cc.domain.exposure.TripAccommodation;
import com.elnovio.cc.domain.exposure.TripExpenseDelegate;
import com.elnovio.cc.domain.exposure.tl.AssessmentAction;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class AddnlTripAccommodationBuilder extends CCDataBuilder<AddnlTripAccommodation, AddnlTripAccommodationBuilder> {
  /**
   * Static, so property names drawn through withUniquePropertyName come from one prefixed
   * generator shared by all builders.
   */
  private static final ValueGenerator PROPERTY_NAME_GENERATOR = SequentialStringGenerator.withPrefix("Accommodation ");

  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder() {
    // Unlike ActivityPatternBuilder, no value is seeded here, so this builder sets no property
    // until a with... or on... call.
    super(AddnlTripAccommodation.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static AddnlTripAccommodationBuilder uiReadyAdditionalTripAccommodation() {
    // Uses CCBuilderUtil.EXISTING_OR_NEW_TRIP_ACCOMMODATION as the parent link and the
    // AddressBuilder.uiReadyUSA() result as the address.
    return new AddnlTripAccommodationBuilder()
        .onTripAccommodation(CCBuilderUtil.EXISTING_OR_NEW_TRIP_ACCOMMODATION)
        .withAddress(AddressBuilder.uiReadyUSA())
        .withUniquePropertyName();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withAddress(Address address) {
    // Wraps a concrete Address with wrapBean so it takes the same generator-based path as the
    // other overload.
    return withAddress(wrapBean(address));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withAddress(ValueGenerator<? extends Address> address) {
    set(AddnlTripAccommodation.ADDRESS_PROP.get(), address); return this;
  }

  /**
   * Resolves the delegate's agent-fees dynamic property against AddnlTripAccommodation.TYPE so the
   * value is stored for this entity type; the other expense setters follow the same pattern.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withAgentFees(CurrencyAmount agentFees) {
    set(TripExpenseDelegate.AGENTFEES_DYNPROP.get(AddnlTripAccommodation.TYPE.get()), agentFees); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withAssessment(AssessmentAction assessment) {
    set(TripExpenseDelegate.ASSESSMENT_DYNPROP.get(AddnlTripAccommodation.TYPE.get()), assessment); return this;
  }

  /**
   * checkin is stored under the delegate's start-date property, and checkout, below, under its
   * end-date property.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withStartDate(Date checkin) {
    set(TripExpenseDelegate.STARTDATE_DYNPROP.get(AddnlTripAccommodation.TYPE.get()), checkin); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withEndDate(Date checkout) {
    set(TripExpenseDelegate.ENDDATE_DYNPROP.get(AddnlTripAccommodation.TYPE.get()), checkout); return this;
  }

  /**
   * The parameter is named originalPaidAmount, but it is passed straight to the delegate's
   * paid-amount property.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withPaidAmount(CurrencyAmount originalPaidAmount) {
    set(TripExpenseDelegate.PAIDAMOUNT_DYNPROP.get(AddnlTripAccommodation.TYPE.get()), originalPaidAmount); return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withOtherFees(CurrencyAmount otherFees) {
    set(TripExpenseDelegate.OTHERFEES_DYNPROP.get(AddnlTripAccommodation.TYPE.get()), otherFees); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withPropertyName(String propertyName) {
    set(AddnlTripAccommodation.PROPERTYNAME_PROP.get(), propertyName); return this;
  }

  /**
   * Hands the shared generator, rather than a string, to the property-name property.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withUniquePropertyName() {
    set(AddnlTripAccommodation.PROPERTYNAME_PROP.get(), PROPERTY_NAME_GENERATOR); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withReasonForAddnlAccommodation(String reasonForAddnlAccommodation) {
    set(AddnlTripAccommodation.REASONFORADDNLACCOMMODATION_PROP.get(), reasonForAddnlAccommodation); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder withReasonForDenial(String reasonForDenial) {
    set(TripExpenseDelegate.REASONFORDENIAL_DYNPROP.get(AddnlTripAccommodation.TYPE.get()), reasonForDenial); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder onTripAccommodation(TripAccommodation tripAccommodation) {
    // Wraps the concrete TripAccommodation so both overloads set the trip accommodation property
    // through the one generator-based method.
    return onTripAccommodation(wrapBean(tripAccommodation));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public AddnlTripAccommodationBuilder onTripAccommodation(ValueGenerator<? extends TripAccommodation> tripAccommodation) {
    set(AddnlTripAccommodation.TRIPACCOMMODATION_PROP.get(), tripAccommodation); return this;
  }

}
