// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface ClaimException extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimException.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(ClaimException.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> EXCHECKTIME_PROP = PropertyHolder.column(ClaimException.class, "ExCheckTime", Date.class);
}
