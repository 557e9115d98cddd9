/*
 * Builds PropertyContentsIncident beans on MobilePropertyIncidentBuilderBase. Scheduled items are
 * appended one at a time as array elements. A static preset attaches a homeowners-claim generator
 * from CCBuilderUtil and calls withDescription().
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.PropertyContentsIncident;
import com.elnovio.cc.domain.exposure.PropertyContentsScheduledItem;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Data builder for {@link PropertyContentsIncident} beans.
 * 
 */
@PublishInGosu
public class PropertyContentsIncidentBuilder extends MobilePropertyIncidentBuilderBase<PropertyContentsIncident, PropertyContentsIncidentBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyContentsIncidentBuilder() {
    super(PropertyContentsIncident.TYPE.get());
  } 
  
  @Scriptable(ScriptabilityModifier.ALL)
  public static PropertyContentsIncidentBuilder uiReadyPropertyContentsIncident() {
    // Each call starts from a new builder, so chaining more settings onto the result does not
    // affect other callers of this preset.
    return new PropertyContentsIncidentBuilder().onClaim(CCBuilderUtil.EXISTING_OR_NEW_HOMEOWNERS_CLAIM).withDescription();
  }
  
  
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyContentsIncidentBuilder withPropertyContentsScheduledItem(PropertyContentsScheduledItem propertyContentsScheduledItem) {
    // The item is wrapped into a value generator so that both overloads append through the same
    // addArrayElement call. Repeated calls add further items.
    return withPropertyContentsScheduledItem(wrapBean(propertyContentsScheduledItem));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyContentsIncidentBuilder withPropertyContentsScheduledItem(ValueGenerator<? extends PropertyContentsScheduledItem> propertyContentsScheduledItem) {
    addArrayElement(PropertyContentsIncident.PROPERTYCONTENTSSCHEDULEDITEMS_PROP.get(), propertyContentsScheduledItem);
    return this;
  }


}
