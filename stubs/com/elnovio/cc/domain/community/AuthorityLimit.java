// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.community;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.financials.tl.AuthorityLimitType;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.api.financials.CurrencyAmount;
import gw.entity.IColumnPropertyInfo;

/** One amount of an authority limit profile, or of a claim: of a kind, for a coverage and cost type. */
public interface AuthorityLimit extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(AuthorityLimit.class);
  PropertyHolder<IColumnPropertyInfo> LIMITTYPE_PROP = PropertyHolder.column(AuthorityLimit.class, "LimitType", AuthorityLimitType.class);
  PropertyHolder<IColumnPropertyInfo> LIMITAMOUNT_PROP = PropertyHolder.column(AuthorityLimit.class, "LimitAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> COVERAGETYPE_PROP = PropertyHolder.column(AuthorityLimit.class, "CoverageType", CoverageType.class);
  PropertyHolder<IColumnPropertyInfo> COSTTYPE_PROP = PropertyHolder.column(AuthorityLimit.class, "CostType", CostType.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(AuthorityLimit.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> PROFILE_PROP = PropertyHolder.column(AuthorityLimit.class, "Profile", AuthorityLimitProfile.class);
}
