package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.PropertyIncident;

import gw.entity.IEntityType;

/**
 * Data builder for {@link PropertyIncident} beans.
 * 
 *
 * @param <B> the concrete type of this builder.
 */
public class PropertyIncidentBuilderBase<T extends PropertyIncident, B extends PropertyIncidentBuilderBase<T, B>>
    extends IncidentBuilderBase<T, B> {

  /**
   * The constructor is protected, so only subclasses supply the concrete entity type. B lets
   * chained calls return the subclass builder.
   */
  protected PropertyIncidentBuilderBase(IEntityType type) {
    super(type); 
  }  
}
