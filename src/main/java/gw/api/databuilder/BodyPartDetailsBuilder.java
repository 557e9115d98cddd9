/*
 * Builds BodyPartDetails test entities in which the detailed body part belongs to the primary body
 * part. Plain setters record fixed values, a static generator supplies a primary body part, and
 * withAppropriateDetailedBodyPart registers a populator that reads the primary body part on the
 * bean and picks a matching detailed one. uiReadyDetails chains the generator and that populator.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.BodyPartDetails;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.tl.BodyPartType;
import com.elnovio.cc.domain.exposure.tl.DetailedBodyPartType;

import gw.api.databuilder.populator.AbstractBeanPopulator;

public class BodyPartDetailsBuilder extends CCDataBuilder<BodyPartDetails, BodyPartDetailsBuilder> {

    /**
     * Shared by all builders of this class and built over the BodyPartType type.
     */
    private static final ValueGenerator BODY_PART_GENERATOR = new SequentialTypeKeyGenerator(BodyPartType.TYPE);

    public BodyPartDetailsBuilder() {
        super(BodyPartDetails.TYPE.get());
    }

    public static BodyPartDetailsBuilder uiReadyDetails() {
        return new BodyPartDetailsBuilder()
                .withPrimaryBodyPart()
                .withAppropriateDetailedBodyPart();
    }

    public BodyPartDetailsBuilder withPrimaryBodyPart(BodyPartType bodyPartType) {
        set(BodyPartDetails.PRIMARYBODYPART_PROP.get(), bodyPartType);
        return this;
     }

    public BodyPartDetailsBuilder withPrimaryBodyPart() {
        set(BodyPartDetails.PRIMARYBODYPART_PROP.get(), BODY_PART_GENERATOR);
        return this;
     }

    public BodyPartDetailsBuilder withDetailedBodyPart(DetailedBodyPartType detailedBodyPartType) {
        set(BodyPartDetails.DETAILEDBODYPART_PROP.get(), detailedBodyPartType);
        return this;
    }

    public BodyPartDetailsBuilder withAppropriateDetailedBodyPart() {
        // Registered as a populator because the choice reads the primary body part from the bean
        // it receives, so no fixed value can be given up front.
        addPopulator(BodyPartDetails.DETAILEDBODYPART_PROP.get(), new AbstractBeanPopulator<BodyPartDetails>() {
            @Override
            protected void execute(BodyPartDetails bodyPartDetails, Object[] vals) {
                final BodyPartType primaryBodyPart = bodyPartDetails.getPrimaryBodyPart();
                // A null primary body part, such as one from withPrimaryBodyPart(null), raises
                // IllegalStateException before any search.
                if (primaryBodyPart == null)
                    throw new IllegalStateException("Must call withPrimaryBodyPart before withAppropriateDetailedBodyPart");

                // Use the first detailed body part that belongs to the primary body part.
                for (Object detailedBodyPartTypeAsObj : DetailedBodyPartType.TYPE.get().getTypeKeys(false)) {
                    DetailedBodyPartType detailedBodyPartType = (DetailedBodyPartType) detailedBodyPartTypeAsObj;
                    // The first matching key in iteration order wins; break stops the loop so
                    // later matches cannot overwrite it.
                    if (detailedBodyPartType.hasCategory(primaryBodyPart)) {
                        bodyPartDetails.setDetailedBodyPart(detailedBodyPartType);
                        break;
                    }
                }
                // If no key matches, the bean keeps whatever detailed body part it held; this
                // check runs only when Java assertions are enabled, otherwise the populator
                // returns silently.
                assert bodyPartDetails.getDetailedBodyPart() != null : "Could not find suitable detailed body part for primary body part " + primaryBodyPart;
            }
        });

        return this;
    }

    public BodyPartDetailsBuilder withOrdering(int ordering) {
        set(BodyPartDetails.ORDERING_PROP.get(), ordering);
        return this;
    }

    public BodyPartDetailsBuilder onIncident(Incident incident) {
        // Wraps the incident so both overloads share the generator-based setter.
        return onIncident(wrapBean(incident));
    }

    public BodyPartDetailsBuilder onIncident(ValueGenerator<? extends Incident> incident) {
        set(BodyPartDetails.INCIDENT_PROP.get(), incident);
        return this;
    }



}
