// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A class code of a policy. */
public interface ClassCode extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClassCode.class);
  PropertyHolder<IColumnPropertyInfo> CODE_PROP = PropertyHolder.column(ClassCode.class, "Code", String.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(ClassCode.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(ClassCode.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> POLICY_PROP = PropertyHolder.column(ClassCode.class, "Policy", Policy.class);
}
