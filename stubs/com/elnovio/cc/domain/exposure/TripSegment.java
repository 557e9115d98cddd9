// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import gw.api.financials.CurrencyAmount;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.claim.tl.TransportType;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface TripSegment extends TripExpenseDelegate {
  EntityTypeHolder TYPE = new EntityTypeHolder(TripSegment.class);
  PropertyHolder<IArrayPropertyInfo> ADDNLTRIPSEGMENTS_PROP = PropertyHolder.array(TripSegment.class, "Addnltripsegments", AddnlTripSegment.class);
  PropertyHolder<IColumnPropertyInfo> CANCELLATIONFEES_PROP = PropertyHolder.column(TripSegment.class, "CancellationFees", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> CANCELONLY_PROP = PropertyHolder.column(TripSegment.class, "CancelOnly", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CARRIERNAME_PROP = PropertyHolder.column(TripSegment.class, "CarrierName", String.class);
  PropertyHolder<IColumnPropertyInfo> CARRIERNUMBER_PROP = PropertyHolder.column(TripSegment.class, "CarrierNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> PORTOFDISEMBARKATION_PROP = PropertyHolder.column(TripSegment.class, "PortOfDisembarkation", String.class);
  PropertyHolder<IColumnPropertyInfo> PORTOFEMBARKATION_PROP = PropertyHolder.column(TripSegment.class, "PortOfEmbarkation", String.class);
  PropertyHolder<IColumnPropertyInfo> PORTOFTRANSIT_PROP = PropertyHolder.column(TripSegment.class, "PortOfTransit", String.class);
  PropertyHolder<IColumnPropertyInfo> REASONFORCANCELLATION_PROP = PropertyHolder.column(TripSegment.class, "ReasonForCancellation", String.class);
  PropertyHolder<IColumnPropertyInfo> TRANSPORTTYPE_PROP = PropertyHolder.column(TripSegment.class, "TransportType", TransportType.class);
  PropertyHolder<IColumnPropertyInfo> TRIPINCIDENT_PROP = PropertyHolder.column(TripSegment.class, "TripIncident", TripIncident.class);
}
