// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A named set of the amounts that users given it may approve. */
public interface AuthorityLimitProfile extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(AuthorityLimitProfile.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(AuthorityLimitProfile.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(AuthorityLimitProfile.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> CURRENCY_PROP = PropertyHolder.column(AuthorityLimitProfile.class, "Currency", Currency.class);
  PropertyHolder<IArrayPropertyInfo> LIMITS_PROP = PropertyHolder.array(AuthorityLimitProfile.class, "Limits", AuthorityLimit.class, "Profile");
}
