// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.catastrophe;

import com.elnovio.pl.domain.geodata.zone.tl.ZoneType;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.pl.system.typelist.tl.Country;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface CatastropheZone extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CatastropheZone.class);
  PropertyHolder<IColumnPropertyInfo> CATASTROPHE_PROP = PropertyHolder.column(CatastropheZone.class, "Catastrophe", Catastrophe.class);
  PropertyHolder<IColumnPropertyInfo> CODE_PROP = PropertyHolder.column(CatastropheZone.class, "Code", String.class);
  PropertyHolder<IColumnPropertyInfo> COUNTRY_PROP = PropertyHolder.column(CatastropheZone.class, "Country", Country.class);
  PropertyHolder<IColumnPropertyInfo> ZONETYPE_PROP = PropertyHolder.column(CatastropheZone.class, "ZoneType", ZoneType.class);
}
