// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import gw.api.financials.CurrencyAmount;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.contact.Address;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface TripAccommodation extends TripExpenseDelegate {
  EntityTypeHolder TYPE = new EntityTypeHolder(TripAccommodation.class);
  PropertyHolder<IArrayPropertyInfo> ADDNLTRIPACCOMMODATIONS_PROP = PropertyHolder.array(TripAccommodation.class, "Addnltripaccommodations", AddnlTripAccommodation.class);
  PropertyHolder<IColumnPropertyInfo> ADDRESS_PROP = PropertyHolder.column(TripAccommodation.class, "Address", Address.class);
  PropertyHolder<IColumnPropertyInfo> CANCELLATIONFEES_PROP = PropertyHolder.column(TripAccommodation.class, "CancellationFees", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> CANCELONLY_PROP = PropertyHolder.column(TripAccommodation.class, "CancelOnly", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> PROPERTYNAME_PROP = PropertyHolder.column(TripAccommodation.class, "PropertyName", String.class);
  PropertyHolder<IColumnPropertyInfo> REASONFORCANCELLATION_PROP = PropertyHolder.column(TripAccommodation.class, "ReasonForCancellation", String.class);
  PropertyHolder<IColumnPropertyInfo> TRIPINCIDENT_PROP = PropertyHolder.column(TripAccommodation.class, "TripIncident", TripIncident.class);
  PropertyHolder<IColumnPropertyInfo> TRIPSEGMENT_PROP = PropertyHolder.column(TripAccommodation.class, "TripSegment", TripSegment.class);
}
