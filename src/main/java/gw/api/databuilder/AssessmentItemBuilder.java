/*
 * Configures how a test AssessmentItem entity gets populated. Each with- or on- method records
 * either a fixed value or a ValueGenerator against one AssessmentItem property through the
 * inherited set call, then returns this so calls can be chained in any order. The two static
 * factories combine an incident builder with a generated description to produce items ready for
 * the pages that show them. The generators are static, so all builders of this class share one
 * running sequence per property.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.AssessmentItem;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.tl.AssessmentAction;
import com.elnovio.cc.domain.exposure.AssessmentSource;
import com.elnovio.cc.domain.exposure.tl.PropertyLineItemCategory;
import com.elnovio.cc.domain.exposure.tl.VehicleLineItemCategory;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class AssessmentItemBuilder extends CCDataBuilder<AssessmentItem, AssessmentItemBuilder> {
  /**
   * Static, so every AssessmentItemBuilder hands out the same generator instance; descriptions
   * keep advancing across builders instead of restarting with each new one.
   */
  private static final ValueGenerator DESCRIPTION_GENERATOR = SequentialStringGenerator.withPrefix("Description");
  /**
   * These step through the PropertyLineItemCategory, VehicleLineItemCategory and AssessmentAction
   * typelists, and they are shared the same way as the description generator.
   */
  private static final ValueGenerator PROPERTY_CATEGORY_GENERATOR = new SequentialTypeKeyGenerator( PropertyLineItemCategory.TYPE );
  private static final ValueGenerator VEHICLE_CATEGORY_GENERATOR = new SequentialTypeKeyGenerator( VehicleLineItemCategory.TYPE );
  private static final ValueGenerator ACTION_GENERATOR = new SequentialTypeKeyGenerator( AssessmentAction.TYPE );

  @Scriptable(ALL)
  public AssessmentItemBuilder() {
    super( AssessmentItem.TYPE.get() );
  }

  /**
   * Passes the vehicle incident builder itself to the generator overload of onIncident rather than
   * a built Incident; no category, action or amount is set here.
   */
  @Scriptable(ALL)
  public static AssessmentItemBuilder uiReadyAutoLineItem() {
    return new AssessmentItemBuilder()
      .onIncident( VehicleIncidentBuilder.uiReadyVehicleIncident() )
      .withUniqueDescription();
  }

  /**
   * The fixed-property incident has withIncludeLineItems(true) applied before it is attached,
   * which is the only difference in how it is prepared compared with the auto variant.
   */
  @Scriptable(ALL)
  public static AssessmentItemBuilder uiReadyPropertyBuildingComponents() {
    return new AssessmentItemBuilder()
      .onIncident( FixedPropertyIncidentBuilder.uiReadyFixedPropertyIncident()
                     .withIncludeLineItems( true )
      ).withUniqueDescription();
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder withAction( AssessmentAction action ) {
    set( AssessmentItem.ACTION_PROP.get(), action );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder withUniqueAction() {
    set( AssessmentItem.ACTION_PROP.get(), ACTION_GENERATOR );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder withAssessmentSource( AssessmentSource assessmentSource ) {
    set( AssessmentItem.ASSESSMENTSOURCE_PROP.get(), assessmentSource );
    return this;
  }

  /**
   * This overload takes a generator of AssessmentSource beans, while the one above takes a bean;
   * both write the same property.
   */
  @Scriptable(ALL)
  public AssessmentItemBuilder withAssessmentSource( ValueGenerator<? extends com.elnovio.cc.domain.exposure.AssessmentSource> assessmentSource ) {
    set( AssessmentItem.ASSESSMENTSOURCE_PROP.get(), assessmentSource );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder withDescription( String description ) {
    set( AssessmentItem.DESCRIPTION_PROP.get(), description );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder withUniqueDescription() {
    set( AssessmentItem.DESCRIPTION_PROP.get(), DESCRIPTION_GENERATOR );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder withEstimateAmount( CurrencyAmount estimateAmount ) {
    set( AssessmentItem.ESTIMATEAMOUNT_PROP.get(), estimateAmount );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder onIncident( Incident incident ) {
    // Wrapping the bean sends both onIncident overloads through the generator version, so the
    // INCIDENT property is only ever written in one place.
    return onIncident( wrapBean( incident ) );
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder onIncident( ValueGenerator<? extends Incident> incident ) {
    set( AssessmentItem.INCIDENT_PROP.get(), incident );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder withItemComment( String itemComment ) {
    set( AssessmentItem.ITEMCOMMENT_PROP.get(), itemComment );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder withPropertyCategory( PropertyLineItemCategory propertyCategory ) {
    set( AssessmentItem.PROPERTYCATEGORY_PROP.get(), propertyCategory );
    return this;
  }

  /**
   * Like the other Unique methods, this stores the shared generator rather than a value, so
   * separately built items can receive different categories.
   */
  @Scriptable(ALL)
  public AssessmentItemBuilder withUniquePropertyCategory() {
    set( AssessmentItem.PROPERTYCATEGORY_PROP.get(), PROPERTY_CATEGORY_GENERATOR );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder withVehicleCategory( VehicleLineItemCategory vehicleCategory ) {
    set( AssessmentItem.VEHICLECATEGORY_PROP.get(), vehicleCategory );
    return this;
  }

  @Scriptable(ALL)
  public AssessmentItemBuilder withUniqueVehicleCategory() {
    set( AssessmentItem.VEHICLECATEGORY_PROP.get(), VEHICLE_CATEGORY_GENERATOR );
    return this;
  }

}
