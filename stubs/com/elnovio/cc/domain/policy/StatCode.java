// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.cc.domain.policy.tl.InsuranceLine;
import com.elnovio.cc.domain.policy.tl.InsuranceSubLine;
import com.elnovio.cc.domain.policy.tl.MajorPerils;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.typelist.tl.State;

import gw.entity.IColumnPropertyInfo;

/** A statistical code of a policy. */
public interface StatCode extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(StatCode.class);
  PropertyHolder<IColumnPropertyInfo> BUILDINGNUMBER_PROP = PropertyHolder.column(StatCode.class, "BuildingNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> CLASSCODE_PROP = PropertyHolder.column(StatCode.class, "ClassCode", String.class);
  PropertyHolder<IColumnPropertyInfo> INSURANCELINE_PROP = PropertyHolder.column(StatCode.class, "InsuranceLine", InsuranceLine.class);
  PropertyHolder<IColumnPropertyInfo> INSURANCESUBLINE_PROP = PropertyHolder.column(StatCode.class, "InsuranceSubLine", InsuranceSubLine.class);
  PropertyHolder<IColumnPropertyInfo> LINENUMBER_PROP = PropertyHolder.column(StatCode.class, "LineNumber", Integer.class);
  PropertyHolder<IColumnPropertyInfo> LOCATIONNUMBER_PROP = PropertyHolder.column(StatCode.class, "LocationNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> MAJORPERIL_PROP = PropertyHolder.column(StatCode.class, "MajorPeril", MajorPerils.class);
  PropertyHolder<IColumnPropertyInfo> NOTES_PROP = PropertyHolder.column(StatCode.class, "Notes", String.class);
  PropertyHolder<IColumnPropertyInfo> POLICY_PROP = PropertyHolder.column(StatCode.class, "Policy", Policy.class);
  PropertyHolder<IColumnPropertyInfo> STATE_PROP = PropertyHolder.column(StatCode.class, "State", State.class);
  PropertyHolder<IColumnPropertyInfo> VEHICLENUMBER_PROP = PropertyHolder.column(StatCode.class, "VehicleNumber", String.class);
}
