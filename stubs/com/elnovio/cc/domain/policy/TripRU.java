// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.claim.tl.GeographicalRegion;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface TripRU extends RiskUnit {
  EntityTypeHolder TYPE = new EntityTypeHolder(TripRU.class);
  PropertyHolder<IColumnPropertyInfo> ENDDATE_PROP = PropertyHolder.column(TripRU.class, "EndDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> GEOGRAPHICALREGION_PROP = PropertyHolder.column(TripRU.class, "GeographicalRegion", GeographicalRegion.class);
  PropertyHolder<IColumnPropertyInfo> STARTDATE_PROP = PropertyHolder.column(TripRU.class, "StartDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> TRIPDESCRIPTION_PROP = PropertyHolder.column(TripRU.class, "TripDescription", String.class);
}
