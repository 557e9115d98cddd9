/*
 * Configures a test BaggageIncident on top of the mobile-property incident base, storing dates,
 * baggage type, carrier compensation, the delay flag and a related TripRU through set.
 * uiReadyBaggageIncident combines a travel claim generator from CCBuilderUtil, a generated baggage
 * type, a USA address and the base class's description setup.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.tl.BaggageType;
import com.elnovio.cc.domain.exposure.BaggageIncident;
import com.elnovio.cc.domain.policy.TripRU;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import java.util.Date;

import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class BaggageIncidentBuilder extends BaggageIncidentBuilderBase<BaggageIncident, BaggageIncidentBuilder> {
  /**
   * Static, so all builders share it; it steps through the BaggageType typelist.
   */
  private static ValueGenerator BAGGAGE_TYPE_GENERATOR = new SequentialTypeKeyGenerator( BaggageType.TYPE );

  @Scriptable(ALL)
  public BaggageIncidentBuilder() {
    super( BaggageIncident.TYPE.get() );
  }

  @Scriptable(ALL)
  public static BaggageIncidentBuilder uiReadyBaggageIncident() {
    // The claim comes from EXISTING_OR_NEW_TRAVEL_CLAIM_WITH_TRIP_RU, and the address from
    // AddressBuilder.uiReadyUSA, both passed as generators; no related TripRU is set here.
    return new BaggageIncidentBuilder()
      .onClaim( CCBuilderUtil.EXISTING_OR_NEW_TRAVEL_CLAIM_WITH_TRIP_RU )
      .withRandomBaggageType()
      .withLocationAddress( AddressBuilder.uiReadyUSA() )
      .withDescription();
  }

  @Scriptable(ALL)
  public BaggageIncidentBuilder withBaggageMissingFrom( Date baggageMissingFrom ) {
    set( BaggageIncident.BAGGAGEMISSINGFROM_PROP.get(), baggageMissingFrom );
    return this;
  }

  @Scriptable(ALL)
  public BaggageIncidentBuilder withBaggageRecoveredOn( Date baggageRecoveredOn ) {
    set( BaggageIncident.BAGGAGERECOVEREDON_PROP.get(), baggageRecoveredOn );
    return this;
  }

  @Scriptable(ALL)
  public BaggageIncidentBuilder withBaggageType( BaggageType baggageType ) {
    set( BaggageIncident.BAGGAGETYPE_PROP.get(), baggageType );
    return this;
  }

  /**
   * Despite the method name, the property receives the shared SequentialTypeKeyGenerator defined
   * above.
   */
  @Scriptable(ALL)
  public BaggageIncidentBuilder withRandomBaggageType() {
    set( BaggageIncident.BAGGAGETYPE_PROP.get(), BAGGAGE_TYPE_GENERATOR );
    return this;
  }

  @Scriptable(ALL)
  public BaggageIncidentBuilder withCarrierCompensated( boolean carrierCompensated ) {
    set( BaggageIncident.CARRIERCOMPENSATED_PROP.get(), carrierCompensated );
    return this;
  }

  @Scriptable(ALL)
  public BaggageIncidentBuilder withCarrierCompensatedAmount( CurrencyAmount carrierCompensatedAmount ) {
    set( BaggageIncident.CARRIERCOMPENSATEDAMOUNT_PROP.get(), carrierCompensatedAmount );
    return this;
  }

  @Scriptable(ALL)
  public BaggageIncidentBuilder withDelayOnly( boolean delayOnly ) {
    set( BaggageIncident.DELAYONLY_PROP.get(), delayOnly );
    return this;
  }

  @Scriptable(ALL)
  public BaggageIncidentBuilder withRelatedTripRU( TripRU relatedTripRU ) {
    // Wraps the bean so that both overloads store the value through the generator version.
    return withRelatedTripRU( wrapBean( relatedTripRU ) );
  }

  @Scriptable(ALL)
  public BaggageIncidentBuilder withRelatedTripRU( ValueGenerator<? extends TripRU> relatedTripRU ) {
    set( BaggageIncident.RELATEDTRIPRU_PROP.get(), relatedTripRU );
    return this;
  }

}
