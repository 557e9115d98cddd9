// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.cc.domain.policy.tl.BoatType;
import com.elnovio.cc.domain.policy.tl.OffRoadVehicleStyle;
import com.elnovio.cc.domain.policy.tl.VehicleManufacturer;
import com.elnovio.cc.domain.policy.tl.VehicleStyle;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.typelist.tl.State;

import gw.api.financials.CurrencyAmount;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A vehicle or boat, with its loan and lienholders. */
public interface Vehicle extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Vehicle.class);
  PropertyHolder<IColumnPropertyInfo> VIN_PROP = PropertyHolder.column(Vehicle.class, "Vin", String.class);
  PropertyHolder<IColumnPropertyInfo> BOATTYPE_PROP = PropertyHolder.column(Vehicle.class, "BoatType", BoatType.class);
  PropertyHolder<IColumnPropertyInfo> COLOR_PROP = PropertyHolder.column(Vehicle.class, "Color", String.class);
  PropertyHolder<IColumnPropertyInfo> LICENSEPLATE_PROP = PropertyHolder.column(Vehicle.class, "LicensePlate", String.class);
  PropertyHolder<IArrayPropertyInfo> LIENHOLDERS_PROP = PropertyHolder.array(Vehicle.class, "Lienholders", VehicleOwner.class);
  PropertyHolder<IColumnPropertyInfo> LOAN_PROP = PropertyHolder.column(Vehicle.class, "Loan", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> LOANMONTHLYPAYMENT_PROP = PropertyHolder.column(Vehicle.class, "LoanMonthlyPayment", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> LOANMONTHSREMAINING_PROP = PropertyHolder.column(Vehicle.class, "LoanMonthsRemaining", Integer.class);
  PropertyHolder<IColumnPropertyInfo> LOANPAYOFFAMOUNT_PROP = PropertyHolder.column(Vehicle.class, "LoanPayoffAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MAKE_PROP = PropertyHolder.column(Vehicle.class, "Make", String.class);
  PropertyHolder<IColumnPropertyInfo> MANUFACTURER_PROP = PropertyHolder.column(Vehicle.class, "Manufacturer", VehicleManufacturer.class);
  PropertyHolder<IColumnPropertyInfo> MODEL_PROP = PropertyHolder.column(Vehicle.class, "Model", String.class);
  PropertyHolder<IColumnPropertyInfo> OFFROADSTYLE_PROP = PropertyHolder.column(Vehicle.class, "OffRoadStyle", OffRoadVehicleStyle.class);
  PropertyHolder<IColumnPropertyInfo> SERIALNUMBER_PROP = PropertyHolder.column(Vehicle.class, "SerialNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> STATE_PROP = PropertyHolder.column(Vehicle.class, "State", State.class);
  PropertyHolder<IColumnPropertyInfo> STYLE_PROP = PropertyHolder.column(Vehicle.class, "Style", VehicleStyle.class);
  PropertyHolder<IColumnPropertyInfo> YEAR_PROP = PropertyHolder.column(Vehicle.class, "Year", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CREATEUSER_PROP = PropertyHolder.column(Vehicle.class, "CreateUser", UserBase.class);
}
