package gw.api.databuilder;

import com.elnovio.pl.domain.contact.AddressBase;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.system.typelist.tl.State;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;
import gw.lang.reflect.IType;

@PublishInGosu
/**
 * Creates a Person bean with setters for Person, Contact, and ABContact props.
 * 
 */
public class PersonBuilder extends PersonBuilderBase<Person, PersonBuilder> {
  /**
   * Static, so all builders share one sequence and unique last names span every instance in the
   * process.
   */
  private static final SequentialStringGenerator LAST_NAME_GENERATOR = SequentialStringGenerator.withPrefix("Jones");
  /**
   * Shared by withUniqueTaxID and nextTaxID, so both draw from the same sequence.
   */
  private static final PatternedStringGenerator TAX_ID_GENERATOR = new PatternedStringGenerator("...-..-....");

  /**
   * Creates a builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PersonBuilder() {
    super(Person.TYPE.get(), 0);
    // Every constructor ends with this, so each builder starts with preferred false and no vendor
    // type.
    resetVendorProperties();
  }

  /**
   * If the argument is not a subtype of Person, an exception will be
   * thrown at the time of construction.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PersonBuilder(IType personSubtype) {
    // The check is made inside the super call because nothing may run before it in a constructor.
    super(ensureIsSubtypeOfPerson(personSubtype), 0);
    resetVendorProperties();
  }

  /**
   * Be sure to call withUniqueTaxID()!
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PersonBuilder(boolean withDefaultOfficialID) {
    super(Person.TYPE.get(), 0, withDefaultOfficialID);
    resetVendorProperties();
  }

  /**
   * Returns a builder configured with the minimal, but
   * important fields required for a UI to display the person.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static PersonBuilder uiReadyPerson() {
    return uiReadyPersonOfType(Person.TYPE.get());
  }

  /**
   * Returns a builder configured with the minimal, but
   * important fields required for a UI to display the person.
   * The argument must be an entity type that is a subtype
   * Person.
   *
   * @param personSubtype The type of the person, which is a subtype of Person
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static PersonBuilder uiReadyPersonOfType(IType personSubtype) {
    // A non-Person type fails here, in the constructor, before any field is set.
    return new PersonBuilder(personSubtype).
        withFirstName("Fred").
        withUniqueLastName().
        withPrimaryAddress(AddressBuilder.uiReadyUSA()).
        withEmailAddress1("fred@mail.example").
        withWorkPhone("650-555-3333").
        withHomePhone("650-555-3334").
        withCellPhone("650-555-3335").
        withFax("650-555-3336").
        withUniqueAddressBookUID().
        withWorkPhonePrimaryPhone();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PersonBuilder withMiddleName(String middleName) {
    set(Person.MIDDLENAME_PROP.get(), middleName);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PersonBuilder withUniqueLastName() {
    set(Person.LASTNAME_PROP.get(), LAST_NAME_GENERATOR);
    // The generator is passed rather than a fixed name, so a generated value is used instead of
    // one fixed name.
    return this;
  }

  /**
   * Every value is fixed, including the address book UID, so each build of this builder carries
   * the same UID.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static PersonBuilder getHansMolemanBuilder() {
    return new PersonBuilder().
        withFirstName("Hans").
        withLastName("Moleman").
        withPrimaryAddress(new AddressBuilder().
            asHomeAddress().
            withAddressLine1("77 East Egg Rd.").
            withAddressLine2("Suite 240").
            withCity("New Haven").
            withState(State.getTypeKey("CT")).
            withPostalCode("54723")).
        withEmailAddress1("moleman@mail.example").
        withWorkPhone("650-555-3333").
        withHomePhone("650-555-3334").
        withCellPhone("650-555-3335").
        withFax("650-555-3336").
        withWorkPhonePrimaryPhone().
        withAddressBookUID("Hans Moleman");
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static PersonBuilder getKarenEgertsonBuilder() {
    return new PersonBuilder().
        withFirstName("Karen").
        withLastName("Egertson").
        withPrimaryAddress(new AddressBuilder().
            asHomeAddress().
            withAddressLine1("908 Angels Landing Rd.").
            withCity("Anaheim").
            withState(State.getTypeKey("CA")).
            withPostalCode("91352")).
        withEmailAddress1("kegertson@mail.example").
        withWorkPhone("650-555-0101").
        withHomePhone("650-555-0102").
        withCellPhone("650-555-0103").
        withFax("650-555-0102").
        withWorkPhonePrimaryPhone();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public PersonBuilder withUniqueTaxID() {
    set(Person.TAXID_PROP.get(), TAX_ID_GENERATOR);
    return this;
  }

  /**
   * Returns a new Tax ID as a String.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static String nextTaxID() {
    // Advances the shared generator, so the next withUniqueTaxID value is drawn after this one.
    return TAX_ID_GENERATOR.create(null);
  }
  
  /**
   * A special method for setting the primary address before it's done being configured.  
   * Normally, don't set a person's main address until everything required for an address
   * is configured.  However, when constructing a contact of type prefill, it is necessary to 
   * set the person's primary early as the address will be configured later.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PersonBuilder withPrimaryAddressSetEarly(AddressBase address) {
    // Wraps the bean as a generator so both overloads set the primary address through one path.
    return withPrimaryAddressSetEarly(wrapBean(address));
  }
  
  /**
   * @see #withPrimaryAddressSetEarly(AddressBase) 
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public PersonBuilder withPrimaryAddressSetEarly(final ValueGenerator<? extends AddressBase> address) {
    set(-1, Person.PRIMARYADDRESS_PROP.get(), address);
    return this;
  }  

  /*
   * Causes an exception to be thrown if argument is not a subtype of Person.
   */
  private static IType ensureIsSubtypeOfPerson(IType personSubtype) {
    // Person itself also passes this check. It runs before the base constructor, so a wrong type
    // fails before any builder state exists.
    if (!Person.TYPE.get().isAssignableFrom(personSubtype)) {
      throw new IllegalArgumentException(personSubtype + " is not a subtype of Person");
    }
    return personSubtype;
  }
  
  private void resetVendorProperties() {
      set(Person.PREFERRED_PROP.get(),Boolean.FALSE);
      set(Person.VENDORTYPE_PROP.get(),null);
  }
  
}
