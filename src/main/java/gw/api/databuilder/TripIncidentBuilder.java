/*
 * Builds TripIncident beans linked to a claim, to accommodations and segments added as array
 * elements, and to one TripRU risk unit. The TripRU can be given directly, or chosen by a
 * populator that reads the incident's claim policy. The default chain in uiReadyTripIncident
 * therefore relies on onClaim supplying a claim whose policy holds at least one TripRU risk unit;
 * otherwise the populator throws.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.TripAccommodation;
import com.elnovio.cc.domain.exposure.TripIncident;
import com.elnovio.cc.domain.exposure.TripSegment;
import com.elnovio.cc.domain.policy.RiskUnit;
import com.elnovio.cc.domain.policy.TripRU;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@PublishInGosu
public class TripIncidentBuilder extends IncidentBuilderBase<TripIncident, TripIncidentBuilder> {

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripIncidentBuilder() {
    super(TripIncident.TYPE.get());
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public static TripIncidentBuilder uiReadyTripIncident() {
    // withFirstTripRU only registers a populator and does not read the claim here. That populator
    // can succeed only if the claim from CCBuilderUtil.EXISTING_OR_NEW_TRAVEL_CLAIM_WITH_TRIP_RU
    // has a policy with TripRU units.
    return new TripIncidentBuilder()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_TRAVEL_CLAIM_WITH_TRIP_RU)
        .withDescription()
        .withFirstTripRU();
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripIncidentBuilder withTripAccommodation(TripAccommodation tripAccommodation) {
    return withTripAccommodation(wrapBean(tripAccommodation));
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripIncidentBuilder withTripAccommodation(ValueGenerator<? extends TripAccommodation> tripAccommodation) {
    // Each call adds another element to the accommodations array through addArrayElement instead
    // of setting a single value.
    addArrayElement(TripIncident.TRIPACCOMMODATIONS_PROP.get(), tripAccommodation);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripIncidentBuilder withTripRU(TripRU tripRU) {
    return withTripRU(wrapBean(tripRU));
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripIncidentBuilder withTripRU(ValueGenerator<? extends TripRU> tripRU) {
    set(TripIncident.TRIPRU_PROP.get(), tripRU);
    return this;
  }

  /**
   * Registers a populator for TRIPRU_PROP instead of a fixed value. The choice is made against the
   * incident itself, using whatever claim and policy it has when the populator executes.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripIncidentBuilder withFirstTripRU() {
    addPopulator(TripIncident.TRIPRU_PROP.get(), new AbstractBeanPopulator<TripIncident>() {
      protected void execute(TripIncident incident, Object[] vals) {
        // The conditions are evaluated left to right and stop at the first true one, so getPolicy
        // and getRiskUnits are reached only once claim and policy are non-null. A missing claim, a
        // missing policy or zero TripRU units all raise IllegalStateException.
        if (incident.getClaim() == null || incident.getClaim().getPolicy() == null ||
            incident.getClaim().getPolicy().getRiskUnits(TripRU.TYPE.get()).size() == 0) {
          throw new IllegalStateException("Could not find any TripRU risk units on the associated policy");
        }

        List riskUnits = incident.getClaim().getPolicy().getRiskUnits(TripRU.TYPE.get());
        // Orders the units by RU number with nulls first. Numbers 3, null and 1 sort to null, 1,
        // 3, so the unnumbered unit wins, and two null numbers compare as equal.
        Collections.sort(riskUnits, new Comparator() {
          public int compare(Object o1, Object o2) {
            RiskUnit r1 = (RiskUnit) o1;
            RiskUnit r2 = (RiskUnit) o2;
            if (r1.getRUNumber() != null && r2.getRUNumber() != null) {
              return r1.getRUNumber().compareTo(r2.getRUNumber());
            } else if (r1.getRUNumber() == null && r2.getRUNumber() == null) {
              return 0;
            }
            return r1.getRUNumber() == null ? -1 : 1;
          }
        });
        // After sorting, index 0 holds the unit with the lowest RU number, or one with no number.
        incident.setTripRU((TripRU)riskUnits.get(0));
      }
    });
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripIncidentBuilder withTripSegment(TripSegment tripSegment) {
    return withTripSegment(wrapBean(tripSegment));
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripIncidentBuilder withTripSegment(ValueGenerator<? extends TripSegment> tripSegment) {
    // Segments are added as array elements, so repeated calls supply more than one.
    addArrayElement(TripIncident.TRIPSEGMENTS_PROP.get(), tripSegment);
    return this;
  }

}
