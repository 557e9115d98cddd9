// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.iso.ISOMatchReport;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;

import gw.entity.IColumnPropertyInfo;

public interface ClaimISOMatchReport extends ISOMatchReport {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimISOMatchReport.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(ClaimISOMatchReport.class, "Claim", Claim.class);
}
