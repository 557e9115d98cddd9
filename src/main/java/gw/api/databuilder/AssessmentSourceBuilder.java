/*
 * Configures a test AssessmentSource entity. Scalar properties and the incident and assessor
 * references are stored through set as values or ValueGenerators, while status lines go through
 * addArrayElement on an array property. Bean overloads wrap their argument and delegate to the
 * generator overloads. The factories attach a vehicle or fixed-property incident builder and a
 * generated source name.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.AssessmentLine;
import com.elnovio.cc.domain.exposure.AssessmentSource;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.pl.domain.contact.Contact;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class AssessmentSourceBuilder extends CCDataBuilder<AssessmentSource, AssessmentSourceBuilder> {
  private static final ValueGenerator SOURCE_NAME_GENERATOR = SequentialStringGenerator.withPrefix("Name");
  /**
   * Written fully qualified because the typelist type shares the simple name AssessmentSource with
   * the entity imported in this file.
   */
  private static final ValueGenerator SOURCE_TYPE_GENERATOR = new SequentialTypeKeyGenerator( com.elnovio.cc.domain.exposure.tl.AssessmentSource.TYPE );

  @Scriptable(ALL)
  public AssessmentSourceBuilder() {
    super( AssessmentSource.TYPE.get() );
  }

  /**
   * Attaches the vehicle incident builder rather than a built incident, and sets only the incident
   * and the source name.
   */
  @Scriptable(ALL)
  public static AssessmentSourceBuilder uiReadyAutoAssessmentSource() {
    return new AssessmentSourceBuilder()
      .onIncident( VehicleIncidentBuilder.uiReadyVehicleIncident() )
      .withUniqueSourceName();
  }

  @Scriptable(ALL)
  public static AssessmentSourceBuilder uiReadyPropertyAssessmentSource() {
    // This property variant passes the fixed-property incident builder without the
    // withIncludeLineItems(true) call that AssessmentItemBuilder's property factory makes.
    return new AssessmentSourceBuilder()
      .onIncident( FixedPropertyIncidentBuilder.uiReadyFixedPropertyIncident() )
      .withUniqueSourceName();
  }

  @Scriptable(ALL)
  public AssessmentSourceBuilder withAssessor( Contact assessor ) {
    return withAssessor( wrapBean( assessor ) );
  }

  @Scriptable(ALL)
  public AssessmentSourceBuilder withAssessor( ValueGenerator<? extends Contact> assessor ) {
    set( AssessmentSource.ASSESSOR_PROP.get(), assessor );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentSourceBuilder withDescription( String description ) {
    set( AssessmentSource.DESCRIPTION_PROP.get(), description );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentSourceBuilder onIncident( Incident incident ) {
    return onIncident( wrapBean( incident ) );
  }

  @Scriptable(ALL)
  public AssessmentSourceBuilder onIncident( ValueGenerator<? extends Incident> incident ) {
    set( AssessmentSource.INCIDENT_PROP.get(), incident );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentSourceBuilder withSourceName( String sourceName ) {
    set( AssessmentSource.SOURCENAME_PROP.get(), sourceName );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentSourceBuilder withUniqueSourceName() {
    set( AssessmentSource.SOURCENAME_PROP.get(), SOURCE_NAME_GENERATOR );
    return this;
  }

  /**
   * The parameter is the typelist key, not the imported entity, which is why it needs the full
   * name.
   */
  @Scriptable(ALL)
  public AssessmentSourceBuilder withSourceType( com.elnovio.cc.domain.exposure.tl.AssessmentSource sourceType ) {
    set( AssessmentSource.SOURCETYPE_PROP.get(), sourceType );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentSourceBuilder withUniqueSourceType() {
    set( AssessmentSource.SOURCETYPE_PROP.get(), SOURCE_TYPE_GENERATOR );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentSourceBuilder withStatusLine( AssessmentLine statusLine ) {
    return withStatusLine( wrapBean( statusLine ) );
  }

  @Scriptable(ALL)
  public AssessmentSourceBuilder withStatusLine( ValueGenerator<? extends AssessmentLine> statusLine ) {
    // Unlike the other setters, this goes through addArrayElement on STATUSLINE_PROP instead of
    // set, because the status lines form an array.
    addArrayElement( AssessmentSource.STATUSLINE_PROP.get(), statusLine );
    return this;
  }

}
