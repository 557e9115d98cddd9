// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.tl.PrimaryPhoneType;
import com.elnovio.pl.domain.contact.tl.VendorType;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A person or company that a claim deals with. */
public interface Contact extends EditableBean, Comparable<Contact> {
  EntityTypeHolder TYPE = new EntityTypeHolder(Contact.class);
  PropertyHolder<IColumnPropertyInfo> PRIMARYADDRESS_PROP = PropertyHolder.column(Contact.class, "PrimaryAddress", AddressBase.class);
  PropertyHolder<IColumnPropertyInfo> EMAILADDRESS1_PROP = PropertyHolder.column(Contact.class, "EmailAddress1", String.class);
  PropertyHolder<IColumnPropertyInfo> WORKPHONE_PROP = PropertyHolder.column(Contact.class, "WorkPhone", String.class);
  PropertyHolder<IColumnPropertyInfo> HOMEPHONE_PROP = PropertyHolder.column(Contact.class, "HomePhone", String.class);
  PropertyHolder<IColumnPropertyInfo> FAXPHONE_PROP = PropertyHolder.column(Contact.class, "FaxPhone", String.class);
  PropertyHolder<IColumnPropertyInfo> PRIMARYPHONE_PROP = PropertyHolder.column(Contact.class, "PrimaryPhone", PrimaryPhoneType.class);
  PropertyHolder<IColumnPropertyInfo> ADDRESSBOOKUID_PROP = PropertyHolder.column(Contact.class, "AddressBookUID", String.class);
  PropertyHolder<IColumnPropertyInfo> TAXID_PROP = PropertyHolder.column(Contact.class, "TaxID", String.class);
  PropertyHolder<IColumnPropertyInfo> PREFERRED_PROP = PropertyHolder.column(Contact.class, "Preferred", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> VENDORTYPE_PROP = PropertyHolder.column(Contact.class, "VendorType", VendorType.class);

  /** The name to show: a person's first and last names, a company's name. */
  default String getDisplayName() {
    return "";
  }

  /** Contacts sort by display name, then by id. */
  default int compareTo(Contact other) {
    int byName = getDisplayName().compareTo(other.getDisplayName());
    return byName != 0 ? byName : Long.compare(getId().getValue(), other.getId().getValue());
  }

  AddressBase getPrimaryAddress();

  void setAddressBookUID(String addressBookUID);

  /** The primary address on one line; null without one. */
  default String getPrimaryAddressDisplayValue() {
    return getPrimaryAddress() == null ? null : getPrimaryAddress().getDisplayName();
  }

  String getAddressBookUID();
}
