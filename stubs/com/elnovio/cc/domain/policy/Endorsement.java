// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

import java.util.Date;

/** An endorsement of a policy: a form that changes it for a time. */
public interface Endorsement extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Endorsement.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(Endorsement.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(Endorsement.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> EFFECTIVEDATE_PROP = PropertyHolder.column(Endorsement.class, "EffectiveDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> EXPIRATIONDATE_PROP = PropertyHolder.column(Endorsement.class, "ExpirationDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> FORMNUMBER_PROP = PropertyHolder.column(Endorsement.class, "FormNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> POLICY_PROP = PropertyHolder.column(Endorsement.class, "Policy", Policy.class);
}
