// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.geodata.zone;

import com.elnovio.pl.domain.geodata.zone.tl.ZoneType;
import com.elnovio.pl.system.typelist.tl.Country;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** A geographic zone. */
public interface Zone extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Zone.class);
  PropertyHolder<IColumnPropertyInfo> ZONETYPE_PROP = PropertyHolder.column(Zone.class, "ZoneType", ZoneType.class);
  PropertyHolder<IColumnPropertyInfo> COUNTRY_PROP = PropertyHolder.column(Zone.class, "Country", Country.class);
  PropertyHolder<IColumnPropertyInfo> CODE_PROP = PropertyHolder.column(Zone.class, "Code", String.class);

  String getCode();

  Country getCountry();

  ZoneType getZoneType();
}
