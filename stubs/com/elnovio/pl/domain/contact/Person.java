// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;

import gw.entity.IColumnPropertyInfo;

/** A contact who is a person. */
public interface Person extends Contact {
  EntityTypeHolder TYPE = new EntityTypeHolder(Person.class);
  PropertyHolder<IColumnPropertyInfo> FIRSTNAME_PROP = PropertyHolder.column(Person.class, "FirstName", String.class);
  PropertyHolder<IColumnPropertyInfo> MIDDLENAME_PROP = PropertyHolder.column(Person.class, "MiddleName", String.class);
  PropertyHolder<IColumnPropertyInfo> LASTNAME_PROP = PropertyHolder.column(Person.class, "LastName", String.class);
  PropertyHolder<IColumnPropertyInfo> CELLPHONE_PROP = PropertyHolder.column(Person.class, "CellPhone", String.class);

  default String getDisplayName() {
    Object first = FIRSTNAME_PROP.get().getAccessor().getValue(this);
    Object last = LASTNAME_PROP.get().getAccessor().getValue(this);
    return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
  }
}
