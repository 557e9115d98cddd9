// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.RoomType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface DwellingRoomDamage extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(DwellingRoomDamage.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENT_PROP = PropertyHolder.column(DwellingRoomDamage.class, "Incident", Incident.class);
  PropertyHolder<IColumnPropertyInfo> NUMBEROFROOMS_PROP = PropertyHolder.column(DwellingRoomDamage.class, "NumberOfRooms", Integer.class);
  PropertyHolder<IColumnPropertyInfo> ROOMTYPE_PROP = PropertyHolder.column(DwellingRoomDamage.class, "RoomType", RoomType.class);
}
