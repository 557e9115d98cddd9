package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.PropertyContentsIncident;
import com.elnovio.cc.domain.exposure.PropertyContentsScheduledItem;
import com.elnovio.cc.domain.policy.PropertyItem;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Data builder for {@link PropertyContentsScheduledItem} beans.
 * 
 */
@PublishInGosu
public class PropertyContentsScheduledItemBuilder extends CCDataBuilder<PropertyContentsScheduledItem, PropertyContentsScheduledItemBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyContentsScheduledItemBuilder() {
    super(PropertyContentsScheduledItem.TYPE.get());
  
  }

  /**
   * @param incident The value of the {@link PropertyContentsScheduledItem#getIncident() incident} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyContentsScheduledItemBuilder onIncident(PropertyContentsIncident incident) {
    // This links the item to its incident from the item side. PropertyContentsIncidentBuilder
    // makes the reverse link through its scheduled-items array.
    return onIncident(wrapBean(incident));
  }

  /**
   * @param incident A value generator which will give the value of the {@link PropertyContentsScheduledItem#getIncident() incident} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyContentsScheduledItemBuilder onIncident(ValueGenerator<? extends PropertyContentsIncident> incident) {
    set(PropertyContentsScheduledItem.INCIDENT_PROP.get(), incident);
    return this;
  }


  /**
   * @param itemOrder The value of the {@link PropertyContentsScheduledItem#getItemOrder() itemOrder} field.
   */
	@Scriptable(ScriptabilityModifier.ALL)
	public PropertyContentsScheduledItemBuilder withItemOrder(int itemOrder) {
    set(PropertyContentsScheduledItem.ITEMORDER_PROP.get(), itemOrder);
    return this;
  }

  /**
   * @param propertyItem The value of the {@link PropertyContentsScheduledItem#getPropertyItem() propertyItem} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyContentsScheduledItemBuilder withPropertyItem(PropertyItem propertyItem) {
    // wrapBean turns the fixed item into a ValueGenerator for the overload below.
    return withPropertyItem(wrapBean(propertyItem));
  }

  /**
   * @param propertyItem A value generator which will give the value of the {@link PropertyContentsScheduledItem#getPropertyItem() propertyItem} field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PropertyContentsScheduledItemBuilder withPropertyItem(ValueGenerator<? extends PropertyItem> propertyItem) {
    set(PropertyContentsScheduledItem.PROPERTYITEM_PROP.get(), propertyItem);
    return this;
  }


}
