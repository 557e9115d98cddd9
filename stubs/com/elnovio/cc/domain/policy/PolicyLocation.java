// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.contact.Address;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** A location on a policy. */
public interface PolicyLocation extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PolicyLocation.class);
  PropertyHolder<IColumnPropertyInfo> ADDRESS_PROP = PropertyHolder.column(PolicyLocation.class, "Address", Address.class);
  PropertyHolder<IArrayPropertyInfo> BUILDINGS_PROP = PropertyHolder.array(PolicyLocation.class, "Buildings", Building.class);
  PropertyHolder<IColumnPropertyInfo> CREATEUSER_PROP = PropertyHolder.column(PolicyLocation.class, "CreateUser", UserBase.class);
  PropertyHolder<IArrayPropertyInfo> HIGHVALUEITEMS_PROP = PropertyHolder.array(PolicyLocation.class, "HighValueItems", PropertyItem.class);
  PropertyHolder<IArrayPropertyInfo> LIENHOLDERS_PROP = PropertyHolder.array(PolicyLocation.class, "Lienholders", PropertyOwner.class);
  PropertyHolder<IColumnPropertyInfo> LOCATIONNUMBER_PROP = PropertyHolder.column(PolicyLocation.class, "LocationNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> NOTES_PROP = PropertyHolder.column(PolicyLocation.class, "Notes", String.class);
  PropertyHolder<IColumnPropertyInfo> POLICY_PROP = PropertyHolder.column(PolicyLocation.class, "Policy", Policy.class);
  PropertyHolder<IColumnPropertyInfo> PRIMARYLOCATION_PROP = PropertyHolder.column(PolicyLocation.class, "PrimaryLocation", Boolean.class);

  Policy getPolicy();
  String getLocationNumber();
  void setLocationNumber(String locationNumber);
  void setPolicy(Policy policy);
}
