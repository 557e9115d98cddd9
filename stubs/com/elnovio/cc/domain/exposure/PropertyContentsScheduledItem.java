// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.policy.PropertyItem;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface PropertyContentsScheduledItem extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PropertyContentsScheduledItem.class);
  PropertyHolder<IColumnPropertyInfo> ITEMORDER_PROP = PropertyHolder.column(PropertyContentsScheduledItem.class, "ItemOrder", Integer.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENT_PROP = PropertyHolder.column(PropertyContentsScheduledItem.class, "Incident", PropertyContentsIncident.class);
  PropertyHolder<IColumnPropertyInfo> PROPERTYITEM_PROP = PropertyHolder.column(PropertyContentsScheduledItem.class, "PropertyItem", PropertyItem.class);
}
