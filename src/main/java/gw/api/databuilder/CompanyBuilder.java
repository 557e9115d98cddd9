package gw.api.databuilder;

import com.elnovio.pl.domain.contact.AddressBase;
import com.elnovio.pl.domain.contact.Company;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.tl.VendorType;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;

/**
 * Generates a Company for use in test cases.
 */
public class CompanyBuilder
    extends CompanyBuilderBase<Company, CompanyBuilder>
{
  /**
   * Static, so every CompanyBuilder draws names from one shared sequence.
   */
  private static final SequentialStringGenerator COMPANY_GENERATOR
      = SequentialStringGenerator.withPrefix("Company");

  public CompanyBuilder()
  {
    this(Company.TYPE.get());
  }

  public CompanyBuilder(IEntityType type)
  {
    // checkIsCompany runs as an argument to super. The type is therefore validated before the
    // superclass constructor does anything with it.
    super(checkIsCompany(type), 0);
  }

  /**
   * A CompanyBuilder that is UI-ready (i.e. it has values set for all required fields which have defaults)
   */
  public static CompanyBuilder uiReadyCompany() {
    return uiReadyCompanyOfType(Company.TYPE.get());
  }

  /**
   * A CompanyBuilder that is UI-ready (i.e. it has values set for all required fields which have defaults)
   */
  public static CompanyBuilder uiReadyCompanyOfType(IEntityType type) {
      // Email, phone and fax values are fixed, so every company built this way shares them. Only
      // the name varies, through withUniqueName.
      return new CompanyBuilder(type)
          .withUniqueName()
          .withPrimaryAddress(AddressBuilder.uiReadyUSA())
          .withEmailAddress1("company@nowhere.com")
          .withWorkPhone("650-555-4444")
          .withHomePhone("650-555-4445")
          .withFax("650-555-4446")
          .withWorkPhonePrimaryPhone();
  }

  /**
   * @return this builder with name set to a unique string
   */
  public CompanyBuilder withUniqueName()
  {
    set(Company.NAME_PROP.get(), COMPANY_GENERATOR);
    return this;
  }

  /**
   * @param faxPhone The value for the fax phone number
   * @return this builder with faxPhone set to the given value
   */
  public CompanyBuilder withFaxPhone(String faxPhone)
  {
    set(Contact.FAXPHONE_PROP.get(), faxPhone);
    return this;
  }

  /**
   * @param name Value for Company.setName, the company name
   * @return This builder with name set
   */
  public CompanyBuilder withName(String name) {
    set(Company.NAME_PROP.get(), name);
    return this;
  }

  public CompanyBuilder withVendorType(VendorType vendorType)
  {
    set(Company.VENDORTYPE_PROP.get(), vendorType);
    return this;
  }

  /**
   * A version of withPrimaryAddress which sets the address early during
   * construction.
   *
   * @param contactAddress An address bean to use as the primary address
   * @return This builder with primaryAddress set early
   */
  public CompanyBuilder withPrimaryAddressSetEarly(AddressBase contactAddress)
  {
    // Wraps the bean and delegates to the generator overload.
    return withPrimaryAddressSetEarly(wrapBean(contactAddress));
  }

  /**
   * A version of withPrimaryAddress which sets the address early during
   * construction.
   *
   * @param contactAddress A builder of an address to use as the primary address
   * @return This builder with primaryAddress set early
   */
  public CompanyBuilder withPrimaryAddressSetEarly(ValueGenerator<? extends AddressBase> contactAddress)
  {
    set(-1, Company.PRIMARYADDRESS_PROP.get(), contactAddress);
    // The leading -1 argument is the only difference from a plain set of PRIMARYADDRESS_PROP. The
    // doc comment calls this setting it early.
    return this;
  }

  private static IType checkIsCompany(IEntityType type)
  {
    // Accepts Company itself or any subtype of it. Any other entity type fails fast with
    // IllegalArgumentException.
    if (!Company.TYPE.get().isAssignableFrom(type)) {
      throw new IllegalArgumentException(
          type + " is not a subtype of Company, cannot be used with CompanyBuilder");
    }

    return type;
  }
}
