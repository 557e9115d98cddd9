/*
 * Builds TripSegment beans for tests and scripts in the same way as TripAccommodationBuilder. Each
 * with-call records one property value or generator and returns the builder so calls chain. Each
 * bean overload wraps its argument with wrapBean before calling the generator overload. Fees, paid
 * amount, dates, assessment and denial reason go through TripExpenseDelegate dynamic properties
 * resolved for the TripSegment type. Carrier, ports, cancellation, transport type and incident use
 * TripSegment's own properties. uiReadyTripSegment supplies a preset chain: an incident link, a
 * generated transport type and cancel-only false.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.tl.TransportType;
import com.elnovio.cc.domain.exposure.AddnlTripSegment;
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
public class TripSegmentBuilder extends CCDataBuilder<TripSegment, TripSegmentBuilder> {

  /**
   * A single static SequentialTypeKeyGenerator over the TransportType typelist, shared by all
   * TripSegmentBuilders. withRandomTransportType passes this generator to set rather than choosing
   * a value itself.
   */
  private static final ValueGenerator<TransportType> TRANSPORT_TYPE_GENERATOR = new SequentialTypeKeyGenerator<TransportType>(TransportType.TYPE);

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder() {
    // Ties the base builder to the TripSegment entity type.
    super(TripSegment.TYPE.get());
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public static TripSegmentBuilder uiReadyTripSegment() {
    // Each step sets a different property: incident link, transport type and cancel-only. Callers
    // can override any of them with later with-calls on the returned builder.
    return new TripSegmentBuilder()
        .onTripIncident(CCBuilderUtil.EXISTING_OR_NEW_TRIP_INCIDENT)
        .withRandomTransportType()
        .withCancelOnly(false);
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withAddnlTripSegment(AddnlTripSegment addnlTripSegment) {
    return withAddnlTripSegment(wrapBean(addnlTripSegment));
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withAddnlTripSegment(ValueGenerator<? extends AddnlTripSegment> addnlTripSegment) {
    // Goes through addArrayElement, so repeated calls register further additional-segment elements
    // rather than one value.
    addArrayElement(TripSegment.ADDNLTRIPSEGMENTS_PROP.get(), addnlTripSegment);
    return this;
  }

  /**
   * The delegate's agent-fee dynamic property is resolved for the TripSegment type, the same
   * lookup TripAccommodationBuilder makes for its own type.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withAgentFees(CurrencyAmount agentFees) {
    set(TripExpenseDelegate.AGENTFEES_DYNPROP.get(TripSegment.TYPE.get()), agentFees);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withAssessment(AssessmentAction assessment) {
    set(TripExpenseDelegate.ASSESSMENT_DYNPROP.get(TripSegment.TYPE.get()), assessment);
    return this;
  }

  /**
   * Cancellation fees are TripSegment's own property, not a delegate field like agent, other and
   * paid amounts.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withCancellationFees(CurrencyAmount cancellationFees) {
    set(TripSegment.CANCELLATIONFEES_PROP.get(), cancellationFees);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withCarrierName(String carrierName) {
    set(TripSegment.CARRIERNAME_PROP.get(), carrierName);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withCarrierNumber(String carrierNumber) {
    set(TripSegment.CARRIERNUMBER_PROP.get(), carrierNumber);
    return this;
  }

  /**
   * endedOn and withStartDate's startedOn are stored as the delegate's end and start dates for
   * TripSegment, and nothing here checks their order.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withEndDate(Date endedOn) {
    set(TripExpenseDelegate.ENDDATE_DYNPROP.get(TripSegment.TYPE.get()), endedOn);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withOtherFees(CurrencyAmount otherFees) {
    set(TripExpenseDelegate.OTHERFEES_DYNPROP.get(TripSegment.TYPE.get()), otherFees);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withPaidAmount(CurrencyAmount paidAmount) {
    set(TripExpenseDelegate.PAIDAMOUNT_DYNPROP.get(TripSegment.TYPE.get()), paidAmount);
    return this;
  }

  /**
   * Embarkation, disembarkation and transit ports are three separate string properties, set
   * independently with no checks between them.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withPortOfDisembarkation(String portOfDisembarkation) {
    set(TripSegment.PORTOFDISEMBARKATION_PROP.get(), portOfDisembarkation);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withPortOfEmbarkation(String portOfEmbarkation) {
    set(TripSegment.PORTOFEMBARKATION_PROP.get(), portOfEmbarkation);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withPortOfTransit(String portOfTransit) {
    set(TripSegment.PORTOFTRANSIT_PROP.get(), portOfTransit);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withReasonForCancellation(String reasonForCancellation) {
    set(TripSegment.REASONFORCANCELLATION_PROP.get(), reasonForCancellation);
    return this;
  }

  /**
   * The denial reason is a delegate field, while the cancellation reason above is TripSegment's
   * own property.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withReasonForDenial(String reasonForDenial) {
    set(TripExpenseDelegate.REASONFORDENIAL_DYNPROP.get(TripSegment.TYPE.get()), reasonForDenial);
    return this;
  }

  /**
   * uiReadyTripSegment calls this with false. TripAccommodationBuilder sets its own cancel-only
   * property through withAccommodationCancelOnly.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withCancelOnly(boolean segmentCancelOnly) {
    set(TripSegment.CANCELONLY_PROP.get(), segmentCancelOnly);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withStartDate(Date startedOn) {
    set(TripExpenseDelegate.STARTDATE_DYNPROP.get(TripSegment.TYPE.get()), startedOn);
    return this;
  }

  /**
   * Writes the same TRANSPORTTYPE property as withRandomTransportType, using a fixed typekey
   * instead of the shared generator.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withTransportType(TransportType transportType) {
    set(TripSegment.TRANSPORTTYPE_PROP.get(), transportType);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder withRandomTransportType() {
    set(TripSegment.TRANSPORTTYPE_PROP.get(), TRANSPORT_TYPE_GENERATOR);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder onTripIncident(TripIncident tripIncident) {
    return onTripIncident(wrapBean(tripIncident));
  }

  /**
   * Sets the single reference from segment to incident. TripIncidentBuilder.withTripSegment
   * separately adds to the incident's segments array, and neither builder calls the other.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripSegmentBuilder onTripIncident(ValueGenerator<? extends TripIncident> tripIncident) {
    set(TripSegment.TRIPINCIDENT_PROP.get(), tripIncident);
    return this;
  }

}
