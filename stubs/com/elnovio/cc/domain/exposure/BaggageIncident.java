// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import gw.api.financials.CurrencyAmount;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.policy.TripRU;
import com.elnovio.cc.domain.claim.tl.BaggageType;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface BaggageIncident extends MobilePropertyIncident {
  EntityTypeHolder TYPE = new EntityTypeHolder(BaggageIncident.class);
  PropertyHolder<IColumnPropertyInfo> BAGGAGEMISSINGFROM_PROP = PropertyHolder.column(BaggageIncident.class, "BaggageMissingFrom", Date.class);
  PropertyHolder<IColumnPropertyInfo> BAGGAGERECOVEREDON_PROP = PropertyHolder.column(BaggageIncident.class, "BaggageRecoveredOn", Date.class);
  PropertyHolder<IColumnPropertyInfo> BAGGAGETYPE_PROP = PropertyHolder.column(BaggageIncident.class, "BaggageType", BaggageType.class);
  PropertyHolder<IColumnPropertyInfo> CARRIERCOMPENSATEDAMOUNT_PROP = PropertyHolder.column(BaggageIncident.class, "CarrierCompensatedAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> CARRIERCOMPENSATED_PROP = PropertyHolder.column(BaggageIncident.class, "CarrierCompensated", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> DELAYONLY_PROP = PropertyHolder.column(BaggageIncident.class, "DelayOnly", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> RELATEDTRIPRU_PROP = PropertyHolder.column(BaggageIncident.class, "RelatedTripRU", TripRU.class);
}
