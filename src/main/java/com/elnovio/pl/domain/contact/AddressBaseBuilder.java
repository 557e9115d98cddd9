/*
 * Sets the address fields that every address subtype shares. Each with... call goes through
 * DataBuilder.set at the default order, keyed by its property, so calling one twice keeps only the
 * later value, run in the first call's place.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.domain.contact.tl.AddressType;
import com.elnovio.pl.system.typelist.tl.Country;
import com.elnovio.pl.system.typelist.tl.State;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Builds addresses: the fields that every address has.
 */
public class AddressBaseBuilder<T extends AddressBase, B extends AddressBaseBuilder<T, B>> extends DataBuilder<T, B> {

  /**
   * Protected, so a subtype's builder supplies its entity type; DataBuilder narrows it to the type
   * the subclass names as T.
   */
  protected AddressBaseBuilder(IEntityType type) {
    super(type);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withAddressLine1(String addressLine1) {
    return set(AddressBase.ADDRESSLINE1_PROP.get(), addressLine1);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withAddressLine2(String addressLine2) {
    return set(AddressBase.ADDRESSLINE2_PROP.get(), addressLine2);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withCity(String city) {
    return set(AddressBase.CITY_PROP.get(), city);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withState(State state) {
    return set(AddressBase.STATE_PROP.get(), state);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withPostalCode(String postalCode) {
    return set(AddressBase.POSTALCODE_PROP.get(), postalCode);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withCountry(Country country) {
    return set(AddressBase.COUNTRY_PROP.get(), country);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B asHomeAddress() {
    // The type key is looked up by its code when this method is called, not when the address is
    // built.
    return set(AddressBase.ADDRESSTYPE_PROP.get(), AddressType.getTypeKey("home"));
  }
}
