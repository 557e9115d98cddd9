// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.claim.tl.LOBCode;
import com.elnovio.cc.domain.claim.tl.LossCause;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** A rule: on a policy type, a coverage may not be the primary coverage of a claim of a LOB, loss type and loss cause. */
public interface InvalidCoverageForCause extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(InvalidCoverageForCause.class);
  PropertyHolder<IColumnPropertyInfo> LOBCODE_PROP = PropertyHolder.column(InvalidCoverageForCause.class, "LOBCode", LOBCode.class);
  PropertyHolder<IColumnPropertyInfo> LOSSCAUSE_PROP = PropertyHolder.column(InvalidCoverageForCause.class, "LossCause", LossCause.class);
  PropertyHolder<IColumnPropertyInfo> LOSSTYPE_PROP = PropertyHolder.column(InvalidCoverageForCause.class, "LossType", LossType.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPE_PROP = PropertyHolder.column(InvalidCoverageForCause.class, "PolicyType", PolicyType.class);
  PropertyHolder<IColumnPropertyInfo> PRIMARYCOVERAGE_PROP = PropertyHolder.column(InvalidCoverageForCause.class, "PrimaryCoverage", CoverageType.class);
}
