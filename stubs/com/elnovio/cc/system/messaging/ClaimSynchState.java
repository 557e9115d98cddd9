// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.messaging;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** Where the claim stands in being sent to a messaging destination. */
public interface ClaimSynchState extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimSynchState.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(ClaimSynchState.class, "Claim", Claim.class);
}
