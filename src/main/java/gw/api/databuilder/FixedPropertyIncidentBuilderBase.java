/*
 * Adds the setters shared by builders of fixed-property incident types; B is the concrete builder
 * type, so every setter returns it and chained calls keep subclass methods in view.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.FixedPropertyIncident;
import com.elnovio.cc.domain.exposure.tl.OccupancyType;
import com.elnovio.cc.domain.policy.PolicyLocation;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class FixedPropertyIncidentBuilderBase<T extends FixedPropertyIncident, B extends FixedPropertyIncidentBuilderBase<T, B>> extends PropertyIncidentBuilderBase<T, B> {
  @Scriptable(ALL)
  protected FixedPropertyIncidentBuilderBase(IEntityType type) {
    super(type);
  }

  /**
   * Wraps the given location in a value generator and defers to the overload below, so both paths
   * record the property the same way.
   */
  @Scriptable(ALL)
  public B withProperty(PolicyLocation property) {
    return withProperty(wrapBean(property));
  }

  @Scriptable(ALL)
  public B withProperty(ValueGenerator<? extends PolicyLocation> property) {
    set(FixedPropertyIncident.PROPERTY_PROP.get(), property);
    return thisAsB();
  }

  @Scriptable(ALL)
  public B withOccupancyType(OccupancyType occupancyType) {
    set(FixedPropertyIncident.OCCUPANCYTYPE_PROP.get(), occupancyType);
    return thisAsB();
  }

}
