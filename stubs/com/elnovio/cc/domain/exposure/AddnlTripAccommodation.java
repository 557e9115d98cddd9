// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.contact.Address;
import com.elnovio.commons.entity.type.EntityTypeHolder;

/**
 * This stub declares no accessors, while the platform's entity has a getter and setter for each
 * property.
 */
public interface AddnlTripAccommodation extends TripExpenseDelegate {
  EntityTypeHolder TYPE = new EntityTypeHolder(AddnlTripAccommodation.class);
  PropertyHolder<IColumnPropertyInfo> ADDRESS_PROP = PropertyHolder.column(AddnlTripAccommodation.class, "Address", Address.class);
  PropertyHolder<IColumnPropertyInfo> PROPERTYNAME_PROP = PropertyHolder.column(AddnlTripAccommodation.class, "PropertyName", String.class);
  PropertyHolder<IColumnPropertyInfo> REASONFORADDNLACCOMMODATION_PROP = PropertyHolder.column(AddnlTripAccommodation.class, "ReasonForAddnlAccommodation", String.class);
  PropertyHolder<IColumnPropertyInfo> TRIPACCOMMODATION_PROP = PropertyHolder.column(AddnlTripAccommodation.class, "TripAccommodation", TripAccommodation.class);
}
