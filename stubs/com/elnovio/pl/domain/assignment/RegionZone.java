// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.assignment;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.geodata.zone.tl.ZoneType;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.typelist.tl.Country;

import gw.entity.IColumnPropertyInfo;

/** A zone of a region, named by its code, type and country. */
public interface RegionZone extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(RegionZone.class);
  PropertyHolder<IColumnPropertyInfo> CODE_PROP = PropertyHolder.column(RegionZone.class, "Code", String.class);
  PropertyHolder<IColumnPropertyInfo> COUNTRY_PROP = PropertyHolder.column(RegionZone.class, "Country", Country.class);
  PropertyHolder<IColumnPropertyInfo> ZONETYPE_PROP = PropertyHolder.column(RegionZone.class, "ZoneType", ZoneType.class);
  PropertyHolder<IColumnPropertyInfo> REGION_PROP = PropertyHolder.column(RegionZone.class, "Region", Region.class);
}
