// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.claim.tl.LossCause;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** A loss cause a reinsurance threshold applies to. */
public interface ReinsuranceLossCause extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ReinsuranceLossCause.class);
  PropertyHolder<IColumnPropertyInfo> LOSSCAUSE_PROP = PropertyHolder.column(ReinsuranceLossCause.class, "LossCause", LossCause.class);
  PropertyHolder<IColumnPropertyInfo> REINSURANCETHRESHOLD_PROP = PropertyHolder.column(ReinsuranceLossCause.class, "ReinsuranceThreshold", ReinsuranceThreshold.class);
}
