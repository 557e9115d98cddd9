// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.archiving;

import com.elnovio.cc.domain.claim.Claim;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** What is kept of a claim when it is archived. */
public interface ClaimInfo extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimInfo.class);
  PropertyHolder<IColumnPropertyInfo> EXCLUDEDFROMARCHIVE_PROP = PropertyHolder.column(ClaimInfo.class, "ExcludedFromArchive", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(ClaimInfo.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> ROOTPUBLICID_PROP = PropertyHolder.column(ClaimInfo.class, "RootPublicId", String.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMNUMBER_PROP = PropertyHolder.column(ClaimInfo.class, "ClaimNumber", String.class);

  void setClaim(Claim claim);

  void setClaimNumber(String claimNumber);
}
