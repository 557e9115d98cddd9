// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.claim.tl.FaultRating;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** A rule: on a policy type, a coverage may not be the primary coverage of a claim of a fault rating. */
public interface InvalidCoverageForFault extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(InvalidCoverageForFault.class);
  PropertyHolder<IColumnPropertyInfo> FAULTRATING_PROP = PropertyHolder.column(InvalidCoverageForFault.class, "FaultRating", FaultRating.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPE_PROP = PropertyHolder.column(InvalidCoverageForFault.class, "PolicyType", PolicyType.class);
  PropertyHolder<IColumnPropertyInfo> PRIMARYCOVERAGE_PROP = PropertyHolder.column(InvalidCoverageForFault.class, "PrimaryCoverage", CoverageType.class);
}
