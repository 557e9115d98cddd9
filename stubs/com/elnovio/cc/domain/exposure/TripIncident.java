// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.claim.Claim;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.policy.TripRU;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface TripIncident extends Incident {
  EntityTypeHolder TYPE = new EntityTypeHolder(TripIncident.class);
  PropertyHolder<IArrayPropertyInfo> TRIPACCOMMODATIONS_PROP = PropertyHolder.array(TripIncident.class, "Tripaccommodations", TripAccommodation.class);
  PropertyHolder<IColumnPropertyInfo> TRIPRU_PROP = PropertyHolder.column(TripIncident.class, "TripRU", TripRU.class);
  PropertyHolder<IArrayPropertyInfo> TRIPSEGMENTS_PROP = PropertyHolder.array(TripIncident.class, "Tripsegments", TripSegment.class);

  Claim getClaim();
  void setTripRU(TripRU tripRU);
}
