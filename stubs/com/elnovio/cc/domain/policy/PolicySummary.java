// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** A policy that a policy search found: its number and the loss type searched for. */
public interface PolicySummary extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PolicySummary.class);

  String getPolicyNumber();

  void setPolicyNumber(String policyNumber);

  LossType getLossType();

  void setLossType(LossType lossType);
}
