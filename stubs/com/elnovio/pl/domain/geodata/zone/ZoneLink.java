// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.geodata.zone;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A link between two zones. */
public interface ZoneLink extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ZoneLink.class);
  PropertyHolder<IColumnPropertyInfo> ZONE1_PROP = PropertyHolder.column(ZoneLink.class, "Zone1", Zone.class);
  PropertyHolder<IColumnPropertyInfo> ZONE2_PROP = PropertyHolder.column(ZoneLink.class, "Zone2", Zone.class);
}
