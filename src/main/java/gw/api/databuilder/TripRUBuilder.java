/*
 * Builds TripRU risk units for tests and scripts through chained setters that each record one
 * TripRU property and return the builder. uiReadyTripRU attaches the unit to a travel policy,
 * assigns the next RU number and draws a trip description from a shared generator.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.tl.GeographicalRegion;
import com.elnovio.cc.domain.policy.RiskUnitBuilderBase;
import com.elnovio.cc.domain.policy.TripRU;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class TripRUBuilder extends RiskUnitBuilderBase<TripRU, TripRUBuilder> {

  /**
   * Public and static, so every TripRUBuilder and any outside caller share this one generator
   * instance.
   */
  public static final ValueGenerator TRIP_DESCRIPTION_GENERATOR = SequentialStringGenerator.withPrefix("Trip ");

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripRUBuilder() {
    super(TripRU.TYPE.get());
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public static TripRUBuilder uiReadyTripRU() {
    // RU numbers matter beyond this builder. TripIncidentBuilder.withFirstTripRU sorts by them and
    // picks the lowest, or a unit with no number.
    return new TripRUBuilder()
          .onPolicy(CCBuilderUtil.EXISTING_OR_NEW_TRAVEL_POLICY)
          .withNextRUNumber()
          .withUniqueTripDescription();
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripRUBuilder withEndDate(Date endDate) {
    set(TripRU.ENDDATE_PROP.get(), endDate);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripRUBuilder withGeographicalRegion(GeographicalRegion geographicalRegion) {
    set(TripRU.GEOGRAPHICALREGION_PROP.get(), geographicalRegion);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripRUBuilder withStartDate(Date startDate) {
    set(TripRU.STARTDATE_PROP.get(), startDate);
    return this;
  }

  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripRUBuilder withTripDescription(String tripDescription) {
    set(TripRU.TRIPDESCRIPTION_PROP.get(), tripDescription);
    return this;
  }

  /**
   * Writes the same property as withTripDescription but passes the shared generator, so the two
   * are alternatives.
   */
  @Scriptable(value = ScriptabilityModifier.ALL)
  public TripRUBuilder withUniqueTripDescription() {
    set(TripRU.TRIPDESCRIPTION_PROP.get(), TRIP_DESCRIPTION_GENERATOR);
    return this;
  }

}
