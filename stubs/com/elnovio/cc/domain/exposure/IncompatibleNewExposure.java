// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** A rule: on a policy type, a new exposure of a coverage may not be made where an exposure of another coverage exists. */
public interface IncompatibleNewExposure extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(IncompatibleNewExposure.class);
  PropertyHolder<IColumnPropertyInfo> EXISTINGEXPOSURES_PROP = PropertyHolder.column(IncompatibleNewExposure.class, "ExistingExposures", CoverageType.class);
  PropertyHolder<IColumnPropertyInfo> NEWEXPOSURECOVERAGE_PROP = PropertyHolder.column(IncompatibleNewExposure.class, "NewExposureCoverage", CoverageType.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPE_PROP = PropertyHolder.column(IncompatibleNewExposure.class, "PolicyType", PolicyType.class);
}
