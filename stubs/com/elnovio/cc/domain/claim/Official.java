// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.claim.tl.OfficialType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface Official extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Official.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Official.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(Official.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> OFFICIALTYPE_PROP = PropertyHolder.column(Official.class, "OfficialType", OfficialType.class);
  PropertyHolder<IColumnPropertyInfo> REPORTNUMBER_PROP = PropertyHolder.column(Official.class, "ReportNumber", String.class);
}
