/*
 * Sets the contact fields that persons and companies share. Each value is queued through
 * setInOrder, so every property set here runs at one order fixed per builder instance rather than
 * at DataBuilder's default of zero. Within that order, populators run in the order their keys were
 * first added.
 */
package gw.api.databuilder;

import com.elnovio.pl.domain.contact.AddressBase;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.tl.PrimaryPhoneType;

import gw.entity.IEntityType;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

/**
 * Builds contacts: the fields that persons and companies share. The properties set here run at
 * the order given to the constructor.
 */
public abstract class ContactBuilder<T extends Contact, B extends ContactBuilder<T, B>> extends CCDataBuilder<T, B> {

  /**
   * Static, so ids from withUniqueAddressBookUID stay distinct across all contact builders in the
   * process.
   */
  private static final SequentialStringGenerator ADDRESS_BOOK_UID_GENERATOR = SequentialStringGenerator.withPrefix("ab:");

  private final int _order;

  protected ContactBuilder(IType type, int order) {
    // The type must be an entity type, or this cast throws ClassCastException.
    super((IEntityType) type);
    _order = order;
  }

  /**
   * Keyed by the property, so a later call for the same property replaces the earlier one; for
   * example, withAddressBookUID and withUniqueAddressBookUID override each other.
   */
  protected B setInOrder(IPropertyInfo property, Object value) {
    return set(_order, property, value);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withPrimaryAddress(ValueGenerator<? extends AddressBase> address) {
    return setInOrder(Contact.PRIMARYADDRESS_PROP.get(), address);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withEmailAddress1(String emailAddress1) {
    return setInOrder(Contact.EMAILADDRESS1_PROP.get(), emailAddress1);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withWorkPhone(String workPhone) {
    return setInOrder(Contact.WORKPHONE_PROP.get(), workPhone);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withHomePhone(String homePhone) {
    return setInOrder(Contact.HOMEPHONE_PROP.get(), homePhone);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withFax(String fax) {
    return setInOrder(Contact.FAXPHONE_PROP.get(), fax);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withWorkPhonePrimaryPhone() {
    return setInOrder(Contact.PRIMARYPHONE_PROP.get(), PrimaryPhoneType.TC_WORK.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withAddressBookUID(String addressBookUID) {
    return setInOrder(Contact.ADDRESSBOOKUID_PROP.get(), addressBookUID);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withUniqueAddressBookUID() {
    // A generator rather than a string, so each contact built gets a new id.
    return setInOrder(Contact.ADDRESSBOOKUID_PROP.get(), ADDRESS_BOOK_UID_GENERATOR);
  }
}
