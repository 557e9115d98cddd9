// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact;

import java.util.List;
import java.util.ArrayList;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.tl.AddressType;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.typelist.tl.Country;
import com.elnovio.pl.system.typelist.tl.State;

import gw.entity.IColumnPropertyInfo;

/** A postal address. */
public interface AddressBase extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(AddressBase.class);
  PropertyHolder<IColumnPropertyInfo> ADDRESSLINE1_PROP = PropertyHolder.column(AddressBase.class, "AddressLine1", String.class);
  PropertyHolder<IColumnPropertyInfo> ADDRESSLINE2_PROP = PropertyHolder.column(AddressBase.class, "AddressLine2", String.class);
  PropertyHolder<IColumnPropertyInfo> CITY_PROP = PropertyHolder.column(AddressBase.class, "City", String.class);
  PropertyHolder<IColumnPropertyInfo> STATE_PROP = PropertyHolder.column(AddressBase.class, "State", State.class);
  PropertyHolder<IColumnPropertyInfo> POSTALCODE_PROP = PropertyHolder.column(AddressBase.class, "PostalCode", String.class);
  PropertyHolder<IColumnPropertyInfo> COUNTRY_PROP = PropertyHolder.column(AddressBase.class, "Country", Country.class);
  PropertyHolder<IColumnPropertyInfo> ADDRESSTYPE_PROP = PropertyHolder.column(AddressBase.class, "AddressType", AddressType.class);

  /** The address on one line: the lines, city, state and postal code that it has, comma-separated. */
  default String getDisplayName() {
    List<String> parts = new ArrayList<>();
    for (Object part : new Object[]{getAddressLine1(), getAddressLine2(), getCity(), getState() == null ? null : getState().getCode(), getPostalCode()}) {
      if (part != null && !part.toString().isEmpty()) {
        parts.add(part.toString());
      }
    }
    return String.join(", ", parts);
  }

  State getState();
  String getAddressLine1();
  String getAddressLine2();
  String getCity();
  String getPostalCode();
}
