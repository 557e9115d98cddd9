// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.catastrophe;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.community.tl.CatastropheType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface Catastrophe extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Catastrophe.class);
  PropertyHolder<IColumnPropertyInfo> ACTIVE_PROP = PropertyHolder.column(Catastrophe.class, "Active", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CATASTROPHENUMBER_PROP = PropertyHolder.column(Catastrophe.class, "Catastrophenumber", String.class);
  PropertyHolder<IColumnPropertyInfo> CATASTROPHEVALIDFROM_PROP = PropertyHolder.column(Catastrophe.class, "Catastrophevalidfrom", Date.class);
  PropertyHolder<IColumnPropertyInfo> CATASTROPHEVALIDTO_PROP = PropertyHolder.column(Catastrophe.class, "Catastrophevalidto", Date.class);
  PropertyHolder<IArrayPropertyInfo> CATASTROPHEZONES_PROP = PropertyHolder.array(Catastrophe.class, "Catastrophezones", CatastropheZone.class);
  PropertyHolder<IArrayPropertyInfo> CLAIMSHISTORY_PROP = PropertyHolder.array(Catastrophe.class, "ClaimsHistory", CatastropheClaimsHistory.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(Catastrophe.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.localized(Catastrophe.class, "Description");
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.localized(Catastrophe.class, "Name");
  PropertyHolder<IColumnPropertyInfo> PCSCATASTROPHENUMBER_PROP = PropertyHolder.column(Catastrophe.class, "PCSCatastropheNumber", String.class);
  PropertyHolder<IArrayPropertyInfo> PERILS_PROP = PropertyHolder.array(Catastrophe.class, "Perils", CatastrophePeril.class);
  PropertyHolder<IColumnPropertyInfo> SCHEDULEBATCH_PROP = PropertyHolder.column(Catastrophe.class, "ScheduleBatch", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> TYPE_PROP = PropertyHolder.column(Catastrophe.class, "Type", CatastropheType.class);
}
