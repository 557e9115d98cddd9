// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.claim.tl.ResContributingFactors;
import com.elnovio.cc.domain.claim.tl.SecContributingFactors;
import com.elnovio.cc.domain.claim.tl.PriContributingFactors;
import com.elnovio.commons.entity.Key;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface ContribFactor extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ContribFactor.class);
  PropertyHolder<IColumnPropertyInfo> RESCONTRIBUTINGFACTORS_PROP = PropertyHolder.column(ContribFactor.class, "ResContributingFactors", ResContributingFactors.class);
  PropertyHolder<IColumnPropertyInfo> SECCONTRIBUTINGFACTORS_PROP = PropertyHolder.column(ContribFactor.class, "SecContributingFactors", SecContributingFactors.class);
  PropertyHolder<IColumnPropertyInfo> PRICONTRIBUTINGFACTORS_PROP = PropertyHolder.column(ContribFactor.class, "PriContributingFactors", PriContributingFactors.class);
  PropertyHolder<IColumnPropertyInfo> CONTFACTTEXT_PROP = PropertyHolder.column(ContribFactor.class, "ContFactText", String.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(ContribFactor.class, "Claim", Claim.class);

  Claim getClaim();

  /** The id of the claim this factor is on; null while it is on none. */
  default Key getClaimID() {
    return getClaim() == null ? null : getClaim().getId();
  }

  PriContributingFactors getPriContributingFactors();
  SecContributingFactors getSecContributingFactors();
  void setPriContributingFactors(PriContributingFactors priContributingFactors);
  void setResContributingFactors(ResContributingFactors resContributingFactors);
  void setSecContributingFactors(SecContributingFactors secContributingFactors);
}
