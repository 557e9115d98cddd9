/*
 * Builds Address beans on the shared address base builder. uiReadyUSA chains a generated first
 * address line with a fixed city, postal code, state and country.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.contact.Address;
import com.elnovio.pl.domain.contact.AddressBaseBuilder;
import com.elnovio.pl.domain.contact.tl.AddressType;
import com.elnovio.pl.system.typelist.tl.Country;
import com.elnovio.pl.system.typelist.tl.State;

import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

public class AddressBuilder extends AddressBaseBuilder<Address, AddressBuilder> {

  /**
   * Static, so all AddressBuilder instances draw from one sequence of first lines ending in "
   * Somewhere Street".
   */
  private final static SequentialStringGenerator ADDRESS_LINE1_GENERATOR = SequentialStringGenerator.withSuffix(" Somewhere Street");

  public AddressBuilder() {
    super(Address.TYPE.get());
    // The parent is AddressBaseBuilder, not CCDataBuilder, so CCDataBuilder's populator hook is
    // called directly once the base constructor has run.
    CCDataBuilder.maybeInjectBeanPopulator(this);
  }

  public AddressBuilder withUniqueAddressLine1() {
    set(Address.ADDRESSLINE1_PROP.get(), ADDRESS_LINE1_GENERATOR);
    return this;
  }

  public static AddressBuilder uiReadyUSA() {
    // State and country are looked up by typekey code, and each call sets a separate property, so
    // the chain order does not matter.
    return new AddressBuilder().withUniqueAddressLine1().withCity("San Mateo").withPostalCode("94404")
        .withState(State.getTypeKey("CA")).withCountry(Country.getTypeKey("US"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public AddressBuilder withAddressType(AddressType addressType) {
    set(Address.ADDRESSTYPE_PROP.get(), addressType);
    return this;
  }
}
