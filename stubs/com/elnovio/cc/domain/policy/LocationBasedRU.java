// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;

import gw.entity.IColumnPropertyInfo;

public interface LocationBasedRU extends RiskUnit {
  EntityTypeHolder TYPE = new EntityTypeHolder(LocationBasedRU.class);
  PropertyHolder<IColumnPropertyInfo> POLICYLOCATION_PROP = PropertyHolder.column(LocationBasedRU.class, "PolicyLocation", PolicyLocation.class);
  PropertyHolder<IColumnPropertyInfo> BUILDING_PROP = PropertyHolder.column(LocationBasedRU.class, "Building", Building.class);

  /** The location the risk unit is at. */
  default PolicyLocation getProperty() {
    return (PolicyLocation) POLICYLOCATION_PROP.get().getAccessor().getValue(this);
  }

  /** Puts the risk unit at the location. */
  default void setProperty(PolicyLocation location) {
    POLICYLOCATION_PROP.get().getAccessor().setValue(this, location);
  }
}
