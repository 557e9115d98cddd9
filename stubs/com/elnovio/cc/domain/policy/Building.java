// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A building at a policy location. */
public interface Building extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Building.class);
  PropertyHolder<IColumnPropertyInfo> BUILDINGNUMBER_PROP = PropertyHolder.column(Building.class, "BuildingNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> POLICYLOCATION_PROP = PropertyHolder.column(Building.class, "PolicyLocation", PolicyLocation.class);
  PropertyHolder<IColumnPropertyInfo> NOTES_PROP = PropertyHolder.column(Building.class, "Notes", String.class);
}
