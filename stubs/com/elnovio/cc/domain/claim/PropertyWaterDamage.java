// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.claim.tl.WaterSource;
import com.elnovio.commons.entity.Key;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface PropertyWaterDamage extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PropertyWaterDamage.class);
  PropertyHolder<IColumnPropertyInfo> WATERSOURCE_PROP = PropertyHolder.column(PropertyWaterDamage.class, "WaterSource", WaterSource.class);
  PropertyHolder<IColumnPropertyInfo> ID_PROP = PropertyHolder.column(PropertyWaterDamage.class, "ID", Key.class);
  PropertyHolder<IColumnPropertyInfo> LOADCOMMANDID_PROP = PropertyHolder.column(PropertyWaterDamage.class, "LoadCommandID", Integer.class);
  PropertyHolder<IColumnPropertyInfo> ISROOFPROTECTED_PROP = PropertyHolder.column(PropertyWaterDamage.class, "IsRoofProtected", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> HASWATERBEENTURNEDOFF_PROP = PropertyHolder.column(PropertyWaterDamage.class, "HasWaterBeenTurnedOff", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> BEANVERSION_PROP = PropertyHolder.column(PropertyWaterDamage.class, "BeanVersion", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(PropertyWaterDamage.class, "Claim", Claim.class);
}
