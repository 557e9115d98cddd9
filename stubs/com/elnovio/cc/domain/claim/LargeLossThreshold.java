// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.claim.tl.LargeLossNotificationType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;
import java.math.BigDecimal;

/** The amount above which a claim of a policy type is a large loss, and how that is told. */
public interface LargeLossThreshold extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(LargeLossThreshold.class);
  PropertyHolder<IColumnPropertyInfo> POLICYTYPE_PROP = PropertyHolder.column(LargeLossThreshold.class, "PolicyType", PolicyType.class);
  PropertyHolder<IColumnPropertyInfo> THRESHOLDVALUE_PROP = PropertyHolder.column(LargeLossThreshold.class, "ThresholdValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> NOTIFICATIONTYPE_PROP = PropertyHolder.column(LargeLossThreshold.class, "NotificationType", LargeLossNotificationType.class);
}
