// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.contact;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;

import gw.entity.IColumnPropertyInfo;

/** A contact that is a company. */
public interface Company extends Contact {
  EntityTypeHolder TYPE = new EntityTypeHolder(Company.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(Company.class, "Name", String.class);

  default String getDisplayName() {
    Object name = NAME_PROP.get().getAccessor().getValue(this);
    return name == null ? "" : (String) name;
  }
}
