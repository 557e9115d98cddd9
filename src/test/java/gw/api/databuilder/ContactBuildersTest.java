/*
 * Builds contacts and addresses through the address, person and company builders in a fresh entity
 * bundle, then checks the stored field values, without committing. Values are read through the
 * static value helper, which goes through each property's accessor rather than typed getters. The
 * same helper is imported by the exposure builder test. The tests check four things: preset
 * defaults, the per-call uniqueness of names, tax IDs and address lines, that related beans land
 * in the caller's bundle, and that type checks reject a non-matching entity subtype.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.contact.Address;
import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.AddressBase;
import com.elnovio.pl.domain.contact.Company;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.domain.contact.tl.AddressType;
import com.elnovio.pl.domain.contact.tl.PrimaryPhoneType;
import com.elnovio.pl.domain.contact.tl.VendorType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.typelist.tl.Country;
import com.elnovio.pl.system.typelist.tl.State;

import gw.transaction.Bundle;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ContactBuildersTest {

  /**
   * Reads a property generically by resolving the holder to its property info and asking its
   * accessor for the value on the bean, so any entity field can be checked without a typed getter;
   * callers cast the Object result themselves.
   */
  static Object value(Bean bean, PropertyHolder<?> property) {
    return property.get().getAccessor().getValue(bean);
  }

  @Test
  public void uiReadyAddressHasAUniqueFirstLineAndSanMateo() {
    Bundle bundle = new EntityBundleImpl();
    // Two addresses from the same preset let the test tell fixed defaults (city, postal code,
    // state, country) from the first line, which must differ between calls; the explicit address
    // type shows a with-call overriding the preset.
    Address first = AddressBuilder.uiReadyUSA().withAddressType(AddressType.getTypeKey("business")).create(bundle);
    Address second = AddressBuilder.uiReadyUSA().create(bundle);
    assertTrue(((String) value(first, AddressBase.ADDRESSLINE1_PROP)).endsWith(" Somewhere Street"));
    assertNotEquals(value(first, AddressBase.ADDRESSLINE1_PROP), value(second, AddressBase.ADDRESSLINE1_PROP));
    assertEquals("San Mateo", value(first, AddressBase.CITY_PROP));
    assertEquals("94404", value(first, AddressBase.POSTALCODE_PROP));
    assertEquals(State.getTypeKey("CA"), value(first, AddressBase.STATE_PROP));
    assertEquals(Country.getTypeKey("US"), value(first, AddressBase.COUNTRY_PROP));
    assertEquals(AddressType.getTypeKey("business"), value(first, AddressBase.ADDRESSTYPE_PROP));
    // The builder must create the address in the bundle passed to create, not in a bundle of its
    // own.
    assertSame(bundle, first.getBundle());
  }

  @Test
  public void uiReadyPersonMakesItsAddressInTheSameBundle() {
    Bundle bundle = new EntityBundleImpl();
    Person person = PersonBuilder.uiReadyPerson().withMiddleName("Q").create(bundle);
    // A second person from the same preset is built only to show that last name and address book
    // UID change per call while the phone numbers stay fixed.
    Person other = PersonBuilder.uiReadyPerson().create(bundle);
    assertEquals("Fred", value(person, Person.FIRSTNAME_PROP));
    assertEquals("Q", value(person, Person.MIDDLENAME_PROP));
    assertTrue(((String) value(person, Person.LASTNAME_PROP)).startsWith("Jones"));
    assertNotEquals(value(person, Person.LASTNAME_PROP), value(other, Person.LASTNAME_PROP));
    assertNotEquals(value(person, Contact.ADDRESSBOOKUID_PROP), value(other, Contact.ADDRESSBOOKUID_PROP));
    assertEquals("650-555-3335", value(person, Person.CELLPHONE_PROP));
    assertEquals("650-555-3336", value(person, Contact.FAXPHONE_PROP));
    assertEquals(PrimaryPhoneType.TC_WORK.get(), value(person, Contact.PRIMARYPHONE_PROP));
    // Preferred is expected as a stored FALSE rather than null, while vendor type is left unset.
    assertEquals(Boolean.FALSE, value(person, Person.PREFERRED_PROP));
    assertNull(value(person, Person.VENDORTYPE_PROP));
    // The primary address is built by a nested builder, and it must share the person's bundle so
    // both persist together.
    Address address = (Address) value(person, Person.PRIMARYADDRESS_PROP);
    assertSame(bundle, address.getBundle());
    assertEquals("San Mateo", value(address, AddressBase.CITY_PROP));
  }

  @Test
  public void namedPersonsCarryTheirFixedValues() {
    Bundle bundle = new EntityBundleImpl();
    // The named presets carry fixed values, including an address book UID equal to the full name
    // and a fully specified home address, so tests can rely on exact strings.
    Person hans = PersonBuilder.getHansMolemanBuilder().create(bundle);
    Person karen = PersonBuilder.getKarenEgertsonBuilder().create(bundle);
    assertEquals("Hans Moleman", value(hans, Contact.ADDRESSBOOKUID_PROP));
    Bean hansAddress = (Bean) value(hans, Person.PRIMARYADDRESS_PROP);
    assertEquals("Suite 240", value(hansAddress, AddressBase.ADDRESSLINE2_PROP));
    assertEquals(AddressType.getTypeKey("home"), value(hansAddress, AddressBase.ADDRESSTYPE_PROP));
    assertEquals(State.getTypeKey("CT"), value(hansAddress, AddressBase.STATE_PROP));
    assertEquals("Egertson", value(karen, Person.LASTNAME_PROP));
    assertEquals("Anaheim", value((Bean) value(karen, Person.PRIMARYADDRESS_PROP), AddressBase.CITY_PROP));
  }

  @Test
  public void taxIdsAreUniqueAndFollowThePattern() {
    Bundle bundle = new EntityBundleImpl();
    // The no-argument constructor fills in a tax ID, while passing false leaves it null unless
    // withUniqueTaxID is added.
    Person withDefault = new PersonBuilder().create(bundle);
    Person without = new PersonBuilder(false).create(bundle);
    Person unique = new PersonBuilder(false).withUniqueTaxID().create(bundle);
    // Taking the next generated tax ID after the builds shows the generator has moved past the
    // value already handed out.
    String next = PersonBuilder.nextTaxID();
    assertTrue(((String) value(withDefault, Person.TAXID_PROP)).matches("\\d{3}-\\d{2}-\\d{4}"));
    assertNull(value(without, Person.TAXID_PROP));
    assertTrue(((String) value(unique, Person.TAXID_PROP)).matches("\\d{3}-\\d{2}-\\d{4}"));
    assertNotEquals(next, value(unique, Person.TAXID_PROP));
    assertNotEquals(value(withDefault, Person.TAXID_PROP), value(unique, Person.TAXID_PROP));
  }

  @Test
  public void aPersonBuilderTakesOnlyPersonTypes() {
    // A builder made for an exact entity type must produce a bean of that intrinsic type.
    assertSame(Person.TYPE.get(), PersonBuilder.uiReadyPersonOfType(Person.TYPE.get()).create(new EntityBundleImpl()).getIntrinsicType());
    try {
      new PersonBuilder(Company.TYPE.get());
      fail();
    } catch (IllegalArgumentException e) {
      // The person builder's message is matched exactly, while the company builder's is only
      // matched by prefix because the test allows more text after it.
      assertEquals("Company is not a subtype of Person", e.getMessage());
    }
    try {
      CompanyBuilder.uiReadyCompanyOfType(Person.TYPE.get());
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().startsWith("Person is not a subtype of Company"));
    }
  }

  @Test
  public void theAddressSetEarlyIsInPlaceBeforeTheOtherFields() {
    Bundle bundle = new EntityBundleImpl();
    final Address address = AddressBuilder.uiReadyUSA().create(bundle);
    // A one-element array lets the lambda record what it saw, since a captured local must be
    // effectively final.
    final Object[] seenByLaterPopulator = new Object[1];
    PersonBuilder builder = new PersonBuilder().withPrimaryAddressSetEarly(address);
    // The populator registered at order -1 must already find the early address on the person,
    // which is what sets this call apart from an ordinary address setter.
    builder.addPopulator(-1, p -> seenByLaterPopulator[0] = value((Bean) p, Person.PRIMARYADDRESS_PROP));
    Person person = builder.create(bundle);
    assertSame(address, value(person, Person.PRIMARYADDRESS_PROP));
    assertSame(address, seenByLaterPopulator[0]);
  }

  @Test
  public void companiesHaveUniqueNamesAndTheirOwnFields() {
    Bundle bundle = new EntityBundleImpl();
    VendorType towing = VendorType.getTypeKey("towing");
    Company company = CompanyBuilder.uiReadyCompany().withFaxPhone("650-555-9999").withVendorType(towing).create(bundle);
    Company other = CompanyBuilder.uiReadyCompany().create(bundle);
    // Passing a builder rather than a built address makes the company builder create the address
    // itself, and the test requires it in the same bundle.
    Company named = new CompanyBuilder().withName("Acme").withPrimaryAddressSetEarly(AddressBuilder.uiReadyUSA()).create(bundle);
    assertTrue(((String) value(company, Company.NAME_PROP)).startsWith("Company"));
    assertNotEquals(value(company, Company.NAME_PROP), value(other, Company.NAME_PROP));
    assertEquals("650-555-9999", value(company, Contact.FAXPHONE_PROP));
    // The preset fax number only shows up when withFaxPhone is not called, so the first company
    // proves the override and the second the default.
    assertEquals("650-555-4446", value(other, Contact.FAXPHONE_PROP));
    assertEquals("company@nowhere.com", value(company, Contact.EMAILADDRESS1_PROP));
    assertEquals(towing, value(company, Company.VENDORTYPE_PROP));
    assertEquals("Acme", value(named, Company.NAME_PROP));
    assertSame(bundle, ((Bean) value(named, Company.PRIMARYADDRESS_PROP)).getBundle());
  }
}
