// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.claim.tl.ICDBodySystem;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface ICDCode extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ICDCode.class);
  PropertyHolder<IColumnPropertyInfo> AVAILABILITYDATE_PROP = PropertyHolder.column(ICDCode.class, "AvailabilityDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> BODYSYSTEM_PROP = PropertyHolder.column(ICDCode.class, "BodySystem", ICDBodySystem.class);
  PropertyHolder<IColumnPropertyInfo> CHRONIC_PROP = PropertyHolder.column(ICDCode.class, "Chronic", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CODEDESC_PROP = PropertyHolder.column(ICDCode.class, "CodeDesc", String.class);
  PropertyHolder<IColumnPropertyInfo> CODE_PROP = PropertyHolder.column(ICDCode.class, "Code", String.class);
  PropertyHolder<IColumnPropertyInfo> EXPIRYDATE_PROP = PropertyHolder.column(ICDCode.class, "ExpiryDate", Date.class);
}
