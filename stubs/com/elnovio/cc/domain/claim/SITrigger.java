// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** Something on a claim or exposure that points to special investigation, with its points. */
public interface SITrigger extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(SITrigger.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(SITrigger.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(SITrigger.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> POINTVALUE_PROP = PropertyHolder.column(SITrigger.class, "PointValue", Integer.class);
  PropertyHolder<IColumnPropertyInfo> TRIGGERDESCRIPTION_PROP = PropertyHolder.column(SITrigger.class, "TriggerDescription", String.class);
  PropertyHolder<IColumnPropertyInfo> ADDITIONALINFORMATION_PROP = PropertyHolder.column(SITrigger.class, "AdditionalInformation", String.class);
}
