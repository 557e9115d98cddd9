package gw.api.databuilder;

import com.elnovio.cc.domain.claim.tl.TransportType;
import com.elnovio.cc.domain.exposure.AddnlTripSegment;
import com.elnovio.cc.domain.exposure.TripExpenseDelegate;
import com.elnovio.cc.domain.exposure.TripSegment;
import com.elnovio.cc.domain.exposure.tl.AssessmentAction;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

/**
 * PublishInGosu: Builds AddnlTripSegment instances suitable for interacting with the UI.
 */
@PublishInGosu
public class AddnlTripSegmentBuilder extends CCDataBuilder<AddnlTripSegment, AddnlTripSegmentBuilder> {
    /**
     * Static, so every AddnlTripSegmentBuilder in the process draws from one TransportType
     * sequence. The key a segment gets depends on how many segments were built before it, not on
     * this builder.
     */
    private static final ValueGenerator TRANSPORT_TYPE_GENERATOR = new SequentialTypeKeyGenerator(TransportType.TYPE);

    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder() {
        // The TripExpenseDelegate dynamic properties used by the setters below are looked up for
        // AddnlTripSegment.TYPE, so they resolve on this entity rather than on another trip
        // expense type.
        super(AddnlTripSegment.TYPE.get());
    }

    /**
     * Creates an AddnlTripSegment builder which will generate UI ready AddnlTripSegment instances, placed on an
     * existing or a new trip segment and given a generated transport type.
     *
     * @return An AddnlTripSegment builder ready to populate all required fields
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public static AddnlTripSegmentBuilder uiReadyAdditionalTripSegment() {
        // The trip segment and transport type are only defaults. Calling onTripSegment,
        // withTransportType or withRandomTransportType afterwards writes the same properties
        // again.
        return new AddnlTripSegmentBuilder()
                .onTripSegment(CCBuilderUtil.EXISTING_OR_NEW_TRIP_SEGMENT)
                .withRandomTransportType();
    }

    /**
     * Sets the agent's fees for this additional TripSegment.
     * @param agentFees the agent fees
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withAgentFees(CurrencyAmount agentFees) {
        set(TripExpenseDelegate.AGENTFEES_DYNPROP.get(AddnlTripSegment.TYPE.get()), agentFees);
        // Agent fees live on TripExpenseDelegate, not on AddnlTripSegment itself, so the property
        // is fetched for this type. Every other DYNPROP setter here follows the same pattern.
        return this;
    }

    /**
     * Sets the assessment for this additional TripSegment.
     * @param assessment the assessment
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withAssessment(AssessmentAction assessment) {
        set(TripExpenseDelegate.ASSESSMENT_DYNPROP.get(AddnlTripSegment.TYPE.get()), assessment);
        return this;
    }

    /**
     * Sets the carrier name for this additional TripSegment.
     * @param carrierName the name of the carrier
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withCarrierName(String carrierName) {
        set(AddnlTripSegment.CARRIERNAME_PROP.get(), carrierName);
        return this;
    }

    /**
     * Sets the carrier number for this additional TripSegment.
     * @param carrierNumber the number of the carrier
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withCarrierNumber(String carrierNumber) {
        set(AddnlTripSegment.CARRIERNUMBER_PROP.get(), carrierNumber);
        return this;
    }

    /**
     * Sets the end date for this additional TripSegment.
     * @param endedOn the end date of the travel
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withEndDate(Date endedOn) {
        set(TripExpenseDelegate.ENDDATE_DYNPROP.get(AddnlTripSegment.TYPE.get()), endedOn);
        // Start and end dates are stored independently; nothing here checks their order.
        return this;
    }

    /**
     * Sets the paid amount for this additional TripSegment.
     * @param originalPaidAmount the original paid amount
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withPaidAmount(CurrencyAmount originalPaidAmount) {
        set(TripExpenseDelegate.PAIDAMOUNT_DYNPROP.get(AddnlTripSegment.TYPE.get()), originalPaidAmount);
        return this;
    }

    /**
     * Sets the other fees for this additional TripSegment.
     * @param otherFees the other fees
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withOtherFees(CurrencyAmount otherFees) {
        set(TripExpenseDelegate.OTHERFEES_DYNPROP.get(AddnlTripSegment.TYPE.get()), otherFees);
        return this;
    }

    /**
     * Sets the disembarkation port for this additional TripSegment.
     * @param portOfDisembarkation the name of the disembarkation port
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withPortOfDisembarkation(String portOfDisembarkation) {
        set(AddnlTripSegment.PORTOFDISEMBARKATION_PROP.get(), portOfDisembarkation);
        return this;
    }

    /**
     * Sets the embarkation port for this additional TripSegment.
     * @param portOfEmbarkation the name of the embarkation port
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withPortOfEmbarkation(String portOfEmbarkation) {
        set(AddnlTripSegment.PORTOFEMBARKATION_PROP.get(), portOfEmbarkation);
        return this;
    }

    /**
     * Sets the transit port for this additional TripSegment.
     * @param portOfTransit the name of the transit port
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withPortOfTransit(String portOfTransit) {
        set(AddnlTripSegment.PORTOFTRANSIT_PROP.get(), portOfTransit);
        return this;
    }

    /**
     * Sets the reason for travel for this additional TripSegment.
     * @param reasonForAddnlTravel provide a reason
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withReasonForAddnlTravel(String reasonForAddnlTravel) {
        set(AddnlTripSegment.REASONFORADDNLTRAVEL_PROP.get(), reasonForAddnlTravel);
        return this;
    }

    /**
     * Sets the reason for denial for this additional TripSegment.
     * @param reasonForDenial provide a reason
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withReasonForDenial(String reasonForDenial) {
        set(TripExpenseDelegate.REASONFORDENIAL_DYNPROP.get(AddnlTripSegment.TYPE.get()), reasonForDenial);
        return this;
    }

    /**
     * Sets the start date of the travel for this additional TripSegment.
     * @param startedOn the start date of the travel
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withStartDate(Date startedOn) {
        set(TripExpenseDelegate.STARTDATE_DYNPROP.get(AddnlTripSegment.TYPE.get()), startedOn);
        return this;
    }

    /**
     * Sets the type of transport for this additional TripSegment.
     * @param transportType the transport type
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withTransportType(TransportType transportType) {
        set(AddnlTripSegment.TRANSPORTTYPE_PROP.get(), transportType);
        // Writes the same TRANSPORTTYPE_PROP as withRandomTransportType, so the two are
        // alternatives for one field.
        return this;
    }

    /**
     * Sets the transport type to a generated transport type.
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder withRandomTransportType() {
        set(AddnlTripSegment.TRANSPORTTYPE_PROP.get(), TRANSPORT_TYPE_GENERATOR);
        // Stores the generator itself rather than one key, so each built instance takes the next
        // TransportType from the shared sequence.
        return this;
    }

    /**
     * Sets the trip segment this additional TripSegment will be associated with.
     * @param tripSegment the trip segment TripSegment
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder onTripSegment(TripSegment tripSegment) {
        // Wrapping the bean lets a fixed segment and a generated one both go through the same
        // TRIPSEGMENT_PROP setter.
        return onTripSegment(wrapBean(tripSegment));
    }

    /**
     * Sets the trip segment this additional TripSegment will be associated with.
     * @param tripSegment the trip segment TripSegment
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AddnlTripSegmentBuilder onTripSegment(ValueGenerator<? extends TripSegment> tripSegment) {
        set(AddnlTripSegment.TRIPSEGMENT_PROP.get(), tripSegment);
        return this;
    }

}
