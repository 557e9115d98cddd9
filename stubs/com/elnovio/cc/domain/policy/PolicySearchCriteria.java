// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** What to search the policy system for: a policy number and, if set, a loss type the policy must cover. */
public interface PolicySearchCriteria extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PolicySearchCriteria.class);

  String getPolicyNumber();

  void setPolicyNumber(String policyNumber);

  LossType getLossType();

  void setLossType(LossType lossType);
}
