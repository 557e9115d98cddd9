// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.catastrophe;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;
import java.util.Date;

/** An event in the history of a catastrophe's claims. */
public interface CatastropheClaimsHistory extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CatastropheClaimsHistory.class);
  PropertyHolder<IColumnPropertyInfo> CATASTROPHE_PROP = PropertyHolder.column(CatastropheClaimsHistory.class, "Catastrophe", Catastrophe.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(CatastropheClaimsHistory.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> EVENTTIMESTAMP_PROP = PropertyHolder.column(CatastropheClaimsHistory.class, "EventTimestamp", Date.class);
}
