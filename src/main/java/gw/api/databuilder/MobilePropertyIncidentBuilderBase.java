/*
 * Generic builder layer that adds location-address setters over PropertyIncidentBuilderBase; the
 * self type B lets each setter return the concrete subclass through thisAsB().
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.contact.Address;
import com.elnovio.cc.domain.exposure.MobilePropertyIncident;

import gw.entity.IEntityType;

public class MobilePropertyIncidentBuilderBase<T extends MobilePropertyIncident, B extends MobilePropertyIncidentBuilderBase<T, B>> extends PropertyIncidentBuilderBase<T, B> {
  protected MobilePropertyIncidentBuilderBase(IEntityType type) {
    super(type);
  }
  public B withLocationAddress(Address address) {
    return withLocationAddress(wrapBean(address));
  }

  public B withLocationAddress(ValueGenerator<? extends Address> address) {
    set(MobilePropertyIncident.TYPE.get().getTypeInfo().getProperty("LocationAddress"), address);
    return thisAsB();
  }
}
