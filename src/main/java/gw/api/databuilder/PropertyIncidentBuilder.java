/*
 * Builds PropertyIncident beans on PropertyIncidentBuilderBase. A static preset attaches a
 * property-claim generator and calls withDescription().
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.PropertyIncident;

/**
 * Data builder for {@link PropertyIncident} beans.
 * 
 */
public class PropertyIncidentBuilder extends PropertyIncidentBuilderBase<PropertyIncident, PropertyIncidentBuilder> {

  public PropertyIncidentBuilder() {
    super(PropertyIncident.TYPE.get());
  }
  
 
  public static PropertyIncidentBuilder uiReadyPropertyIncident() {
    // Each call returns a new builder with these two settings applied.
    return new PropertyIncidentBuilder().onClaim(CCBuilderUtil.EXISTING_OR_NEW_PROPERTY_CLAIM).withDescription();
  }
  
}
