// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claimassoc;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.claim.archiving.ClaimInfo;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/**
 * This stub has property holders only, while the platform's entity also declares getters and
 * setters.
 */
public interface ClaimInAssociation extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimInAssociation.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMASSOCIATION_PROP = PropertyHolder.column(ClaimInAssociation.class, "ClaimAssociation", ClaimAssociation.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMINFO_PROP = PropertyHolder.column(ClaimInAssociation.class, "ClaimInfo", ClaimInfo.class);
  PropertyHolder<IColumnPropertyInfo> PRIMARYCLAIM_PROP = PropertyHolder.column(ClaimInAssociation.class, "PrimaryClaim", Boolean.class);
}
