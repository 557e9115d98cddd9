package gw.api.databuilder;

import com.elnovio.cc.domain.policy.PropertyOwner;
import com.elnovio.cc.domain.policy.tl.OwnerType;
import com.elnovio.pl.domain.contact.Contact;

/**
 * Builder for PropertyOwner test entities; each setter writes one property and returns this for
 * chaining.
 */
public class PropertyOwnerBuilder extends CCDataBuilder<PropertyOwner, PropertyOwnerBuilder> {
  /** Construct a new builder for testing. */
  public PropertyOwnerBuilder() {
    super(PropertyOwner.TYPE.get());
  }

  /** Set lienholder for testing.
   *
   * @param lienholder Contact
   * @return this for chaining
   */
  public PropertyOwnerBuilder withLienholder(Contact lienholder) {
    // Wraps the fixed contact so a given contact and a lazily produced one are stored through the
    // same path.
    return withLienholder(wrapBean(lienholder));
  }

  /** Set lienholder for testing as a lazy value generator.
   *
   * @param lienholder ValueGenerator&lt;? extends Contact&gt;
   * @return this for chaining
   */
  public PropertyOwnerBuilder withLienholder(ValueGenerator<? extends Contact> lienholder) {
    set(PropertyOwner.LIENHOLDER_PROP.get(), lienholder);
    return this;
  }

  /** Set ownerType for testing.
   *
   * @param ownerType OwnerType
   * @return this for chaining
   */
  public PropertyOwnerBuilder withOwnerType(OwnerType ownerType) {
    set( PropertyOwner.OWNERTYPE_PROP.get(), ownerType );
    return this;
  }
}
