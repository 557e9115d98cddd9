// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.claim.tl.TransportType;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;

/**
 * This stub has property holders only, while the platform's entity interface also declares a
 * getter and setter for each segment column.
 */
public interface AddnlTripSegment extends TripExpenseDelegate {
  EntityTypeHolder TYPE = new EntityTypeHolder(AddnlTripSegment.class);
  PropertyHolder<IColumnPropertyInfo> REASONFORADDNLTRAVEL_PROP = PropertyHolder.column(AddnlTripSegment.class, "ReasonForAddnlTravel", String.class);
  PropertyHolder<IColumnPropertyInfo> PORTOFTRANSIT_PROP = PropertyHolder.column(AddnlTripSegment.class, "PortOfTransit", String.class);
  PropertyHolder<IColumnPropertyInfo> PORTOFEMBARKATION_PROP = PropertyHolder.column(AddnlTripSegment.class, "PortOfEmbarkation", String.class);
  PropertyHolder<IColumnPropertyInfo> PORTOFDISEMBARKATION_PROP = PropertyHolder.column(AddnlTripSegment.class, "PortOfDisembarkation", String.class);
  PropertyHolder<IColumnPropertyInfo> CARRIERNUMBER_PROP = PropertyHolder.column(AddnlTripSegment.class, "CarrierNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> CARRIERNAME_PROP = PropertyHolder.column(AddnlTripSegment.class, "CarrierName", String.class);
  PropertyHolder<IColumnPropertyInfo> TRANSPORTTYPE_PROP = PropertyHolder.column(AddnlTripSegment.class, "TransportType", TransportType.class);
  PropertyHolder<IColumnPropertyInfo> TRIPSEGMENT_PROP = PropertyHolder.column(AddnlTripSegment.class, "TripSegment", TripSegment.class);
}
