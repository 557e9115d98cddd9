// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.integration.messaging.config;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A messaging destination as configured: its name and the id its messages carry (sample data). */
public interface DestinationConfig extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(DestinationConfig.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(DestinationConfig.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> DESTID_PROP = PropertyHolder.column(DestinationConfig.class, "DestID", Integer.class);

  String getName();

  int getDestID();
}
